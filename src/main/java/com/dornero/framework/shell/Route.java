package com.dornero.framework.shell;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 路由标识
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Route {
    /**
     * 路由路径，必填。
     */
     String path();
    /**
     * 分组。
     */
     String group() default "";
    /**
     * 路由名称。
     */
     String name() default "";
    /**
     * 额外数据。
     */
     int extras() default Integer.MIN_VALUE;
    /**
     * 路由优先级。
     */
     int priority() default -1;
}
