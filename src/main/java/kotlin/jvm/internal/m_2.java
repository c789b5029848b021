package kotlin.jvm.internal;

/**
 * R8 name {@code kotlin.jvm.internal.m_2}: kotlin's {@code Lambda}, the base class of compiled lambdas, which only
 * keeps the arity. Its users (four-argument setters) all answer Unit.
 */
public abstract class m_2 extends Lambda<kotlin.Unit> {
    public m_2(int arity) {
        super(arity);
    }
}
