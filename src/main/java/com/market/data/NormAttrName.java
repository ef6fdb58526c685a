/*
 * Field annotation kept at runtime that attaches a display name, a color int and a location index
 * to an indicator value field; each defaults to empty or zero.
 */
package com.market.data;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD}) //注解位置：成员变量
@Retention(RetentionPolicy.RUNTIME) //注解会在class中存在，运行时可通过反射获取
public @interface NormAttrName {

    String name() default "";

    int color() default 0;

    int location() default 0;
}
