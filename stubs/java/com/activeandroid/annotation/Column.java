/* Stand-in for ActiveAndroid's @Column (com.activeandroid.annotation), which no registry serves. */
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    /** The column name; the field name when empty. */
    String name() default "";
}
