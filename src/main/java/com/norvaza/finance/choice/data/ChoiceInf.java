/*
 * Base contract, extended by most of the choice callbacks, that supplies toast(String content).
 */
package com.norvaza.finance.choice.data;

public interface ChoiceInf {
    void toast(String content);
}
