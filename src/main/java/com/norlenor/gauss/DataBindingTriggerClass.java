/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.norlenor.gauss;

public class DataBindingTriggerClass {
}
