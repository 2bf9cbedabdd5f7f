package com.galvilor.control;

/**
 * The remote switch, read by Gson from the JSON of the control page; every field is kept as text.
 */
public class Control {
    private String adunit_inter;
    private String enemy_isp;
    private String use_capca;
    private String rating_url;
    private String enable_app;

    public String getAdunit_inter() {
        return adunit_inter;
    }

    public String getEnemy_isp() {
        return enemy_isp;
    }

    public String getUse_capca() {
        return use_capca;
    }

    public String getRating_url() {
        return rating_url;
    }

    public String getEnable_app() {
        return enable_app;
    }
}
