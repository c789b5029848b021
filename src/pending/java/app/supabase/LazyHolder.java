/*
 * Creates one static CaptureSession through Processor.create when the class is first initialised.
 */
package app.supabase;

import app.dispatch6.SwitchLambda;

import capture.CaptureSession;

import support.Processor;

public abstract class LazyHolder {

	public static final CaptureSession lazyValue = Processor.create(new SwitchLambda(14));

}
