/*
 * Holds four lists of PreIPOBean named in, add, decr and quit, each with a getter and setter, and
 * a toString that prints all four. No list is created here, so each getter returns null until its
 * setter has been called.
 */
package com.norvaza.finance.bean.response;

import java.util.List;

public class PreIPOResponse {

    private List<PreIPOBean> in;
    private List<PreIPOBean> add;
    private List<PreIPOBean> decr;
    private List<PreIPOBean> quit;

    public List<PreIPOBean> getIn() {
        return in;
    }

    public List<PreIPOBean> getAdd() {
        return add;
    }

    public List<PreIPOBean> getDecr() {
        return decr;
    }

    public List<PreIPOBean> getQuit() {
        return quit;
    }

    public void setAdd(List<PreIPOBean> add) {
        this.add = add;
    }

    public void setDecr(List<PreIPOBean> decr) {
        this.decr = decr;
    }

    public void setIn(List<PreIPOBean> in) {
        this.in = in;
    }

    public void setQuit(List<PreIPOBean> quit) {
        this.quit = quit;
    }

    @Override
    public String toString() {
        // A list that was never set shows as null here through string concatenation.
        return "PreIPOResponse{" +
                "in=" + in +
                ", add=" + add +
                ", decr=" + decr +
                ", quit=" + quit +
                '}';
    }
}
