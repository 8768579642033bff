/*
 * Final tutorial step: once the route guide has been stopped, it asks the user to confirm leaving
 * the tutorial, and its argument is ignored.
 */
package jp.co.ralmetro.hmi.demo;

class HomeMenuCloseStep extends TutorialFragment.Step
{
    final LastOneMileDemoFragment fragment;

    public HomeMenuCloseStep(LastOneMileDemoFragment fragment)
    {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void run(Object arg)
    {
        fragment.showExitConfirm();
    }
}
