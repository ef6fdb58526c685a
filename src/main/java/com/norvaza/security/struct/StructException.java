package com.norvaza.security.struct;

/**
 * Thrown when an object cannot be packed or unpacked: a class or field type the packer does not
 * handle, a null member, or a buffer too short for the layout.
 */
public class StructException extends Exception {

    public StructException(String message) {
        super(message);
    }
}
