/*
 * Bundles four lists of PlateInfo with one OriginalMainStreamInfo. The four list getters fall back
 * to a fresh empty ArrayList when unset, while getMainFlow returns its field as is and can yield
 * null.
 */
package com.norvaza.finance.bean.response;

import chart.ChartRenderer;

import java.util.ArrayList;
import java.util.List;

public class OriginalPlateInfo implements ChartRenderer {


    private List<PlateInfo> conceptPlate;
    private List<PlateInfo> rapidRisePlate;
    private List<PlateInfo> territorytPlate;
    private List<PlateInfo> tradePlate;
    /**
     * mainFlow has no null fallback, so reaching its lists needs a getMainFlow() != null check
     * first. Past that check, that object's own list getters are null-safe.
     */
    private OriginalMainStreamInfo mainFlow;

    public List<PlateInfo> getConceptPlate() {
        // The fallback list is not stored, so items added to it are lost. The next call returns
        // another empty list.
        return conceptPlate == null ? new ArrayList<PlateInfo>() : conceptPlate;
    }

    public List<PlateInfo> getRapidRisePlate() {
        return rapidRisePlate == null ? new ArrayList<PlateInfo>() : rapidRisePlate;
    }

    public List<PlateInfo> getTerritorytPlate() {
        return territorytPlate == null ? new ArrayList<PlateInfo>() : territorytPlate;
    }

    public List<PlateInfo> getTradePlate() {
        return tradePlate == null ? new ArrayList<PlateInfo>() : tradePlate;
    }

    public OriginalMainStreamInfo getMainFlow() {
        return mainFlow;
    }

    public void setConceptPlate(List<PlateInfo> conceptPlate) {
        this.conceptPlate = conceptPlate;
    }

    public void setMainFlow(OriginalMainStreamInfo mainFlow) {
        this.mainFlow = mainFlow;
    }

    public void setRapidRisePlate(List<PlateInfo> rapidRisePlate) {
        this.rapidRisePlate = rapidRisePlate;
    }

    public void setTerritorytPlate(List<PlateInfo> territorytPlate) {
        this.territorytPlate = territorytPlate;
    }

    public void setTradePlate(List<PlateInfo> tradePlate) {
        this.tradePlate = tradePlate;
    }

}
