package com.norvaza.security.struct;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on a whole-number struct field that holds the element count of the array field named by
 * fieldName. The marker must come before that array in struct order; unpacking sizes the array
 * to the count it has just read.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ArrayLengthMarker {

    String fieldName();
}
