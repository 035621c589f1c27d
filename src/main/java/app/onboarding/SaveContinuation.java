/*
 * On resume, stores the incoming result, sets the top bit of flags, and calls the static
 * VerificationViewModel.loadVerificationStatus again with the held view model and itself.
 */
package app.onboarding;

public final class SaveContinuation extends V8.c_2 {
    public VerificationViewModel cachedViewModel;
    public int flags;
    public Object result;
    public final VerificationViewModel viewModel;

    public SaveContinuation(VerificationViewModel viewModel, T8.d_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The OR keeps the lower bits, so flags stays at the same value after the first resume.
        flags |= Integer.MIN_VALUE;
        return VerificationViewModel.loadVerificationStatus(viewModel, this);
    }
}
