/*
 * Type annotation kept at runtime that gives an indicator bean a display name and a key string;
 * the key defaults to "Vice_MACD" when omitted.
 */
package com.market.data;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE }) //注解类型作用位置：声明类，接口（包括注解类型）或enum
@Retention(RetentionPolicy.RUNTIME) //注解会在class中存在，运行时可通过反射获取
public @interface NormChartType {

    String name() default "";

    String value() default "Vice_MACD";
}
