/*
 * Marks a method for lookup at run time, since the annotation is kept in the class file and
 * applies only to methods.
 */
package com.torrivio.ydhospital.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
}
