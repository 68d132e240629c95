package cn.jalvotia.app.hbmuying.introduce;

/**
 * @Description Introduce finish callback.
 */
public interface IntroduceFinishListener {
    /**
     * Called once the intro is done. IntroduceActivity then opens login and closes itself.
     */
    void onFinished();
}
