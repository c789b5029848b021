package capture

/** Written from its caller (the event app.dispatch3.DispatchTask kind 3 hands to camera2.internal.y2.a; nothing reads a member of it); no library class was found for it. */
interface CaptureEvent
