// f0_2 kind 19 is firebase-messaging's EnhancedIntentService task (handleIntent, then the task's completion source is set):
// IntentHandler is the public EnhancedIntentService (handleIntent is public abstract there).
package messaging

typealias IntentHandler = com.google.firebase.messaging.EnhancedIntentService
