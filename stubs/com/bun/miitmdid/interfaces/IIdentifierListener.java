package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid), a closed library served by no registry.
 */
public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
