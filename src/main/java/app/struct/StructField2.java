/*
 * Marks a field at runtime with an order key and an int value; StructUtils joins these values
 * sorted by order.
 */
package app.struct;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface StructField2 {

    int order();

    int value();

}
