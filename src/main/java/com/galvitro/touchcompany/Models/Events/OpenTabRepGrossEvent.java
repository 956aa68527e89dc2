/*
 * Event object carrying a click flag and the title of the report to open. Both values come from
 * the constructor.
 */
package com.galvitro.touchcompany.Models.Events;

public class OpenTabRepGrossEvent
{

    private boolean click;
    /**
     * The empty default is always overwritten by the constructor, so a null title argument leaves
     * the field null.
     */
    private String reportTitle="";

    public OpenTabRepGrossEvent(boolean click,String reportTitle) {
        this.click = click;
        this.reportTitle=reportTitle;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }
}
