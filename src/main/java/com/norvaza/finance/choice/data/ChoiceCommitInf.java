/*
 * Callback contract adding commitSuccess and unLogin outcomes to the toast inherited from
 * ChoiceInf.
 */
package com.norvaza.finance.choice.data;

public interface ChoiceCommitInf extends ChoiceInf {
    void commitSuccess();
    void unLogin();
}
