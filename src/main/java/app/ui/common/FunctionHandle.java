package app.ui.common;

/**
 * Written new (declared nowhere; written from ParticipantDetailSheetLambda): the type R8 gave the app's bound
 * callable references (app.tracking.EventScope) where the composables remember them; each is also the Function
 * of its arity.
 */
public interface FunctionHandle {
}
