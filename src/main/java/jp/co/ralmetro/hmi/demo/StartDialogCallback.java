/*
 * Starts the tutorial sequence when the start dialog's button is pressed. It advances with null
 * because HomeMenuLockStep needs no argument.
 */
package jp.co.ralmetro.hmi.demo;

class StartDialogCallback implements OnScreenDialogFragment.ButtonListener
{
    private final StartDialogStep step;

    public StartDialogCallback(StartDialogStep step)
    {
        this.step = step;
    }

    @Override
    public void onButtonClick(OnScreenDialogFragment fragment)
    {
        step.fragment.steps.next(null);
    }
}
