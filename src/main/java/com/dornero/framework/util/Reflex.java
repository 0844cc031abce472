package com.dornero.framework.util;

/**
 * @Description 反射工具
 */
public class Reflex {
}
