/*
 * One JsonFormat built at class initialization and shared through a static field.
 */
package app.auth.session;

import app.dispatch6.SwitchLambda;

import json.JsonFormat;

import text.StringValidator;

public abstract class SerializerHolder {
    public static final JsonFormat serializer = StringValidator.create(new SwitchLambda(16));
}
