/*
 * Resumes TemplateService.consume. invokeSuspend saves the result, sets label's sign bit and calls
 * consume again with this continuation, which carries the saved state.
 */
package app.player;

public final class HelperContinuation extends ov.c_2 {
    public Object result;
    public int label;
    public final TemplateService owner;

    public HelperContinuation(TemplateService templateService, ov.c_2 continuation) {
        super(continuation);
        this.owner = templateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.consume(0L, this);
    }
}
