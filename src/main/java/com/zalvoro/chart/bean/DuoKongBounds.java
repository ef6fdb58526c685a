/*
 * Declares three float values; the one read by getDuoKongXian is written through setDouKongXian.
 */
package com.zalvoro.chart.bean;

public interface DuoKongBounds {
        float getDuoTouCeLue();
        void setDuoTouCeLue(float duoTouCeLue);

        float getKongTouCeLue();
        void setKongTouCeLue(float kongTouCeLue);

        float getDuoKongXian();
        void setDouKongXian(float duoKongXian);
}
