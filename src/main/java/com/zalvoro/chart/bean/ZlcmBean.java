package com.zalvoro.chart.bean;

/**
 * The interface Zlcm bounds.
 */
public interface ZlcmBean {

    /**
     * Sets zlcm dynamic down.
     *
     * @param dynamicDown the dynamic down
     */
    void setZlcmDynamicDown(float dynamicDown);

    /**
     * Sets zlcm market game.
     *
     * @param marketGame the market game
     */
    void setZlcmMarketGame(float marketGame);

    /**
     * Sets zlcm early warning.
     *
     * @param earlyWarning the early warning
     */
    void setZlcmEarlyWarning(float earlyWarning);

    /**
     * Sets zlcm main forces game.
     *
     * @param mainForcesGame the main forces game
     */
    void setZlcmMainForcesGame(float mainForcesGame);

    /**
     * Sets zlcm short sell.
     *
     * @param shortSell the short sell
     */
    void setZlcmShortSell(float shortSell);

    /**
     * Sets zlcm launch.
     *
     * @param launch the launch
     */
    void setZlcmLaunch(float launch);

    /**
     * Gets zlcm dynamic down bounds.
     *
     * @return the zlcm dynamic down bounds
     */
    float getZlcmDynamicDown();

    /**
     * Gets zlcm market game.
     *
     * @return the zlcm market game
     */
    float getZlcmMarketGame();

    /**
     * Gets zlcm early warning.
     *
     * @return the zlcm early warning
     */
    float getZlcmEarlyWarning();

    /**
     * Gets zlcm main forces game.
     *
     * @return the zlcm main forces game
     */
    float getZlcmMainForcesGame();

    /**
     * Gets zlcm short sell.
     *
     * @return the zlcm short sell
     */
    float getZlcmShortSell();

    /**
     * Gets zlcm launch.
     *
     * @return the zlcm launch
     */
    float getZlcmLaunch();
}
