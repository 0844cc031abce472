package com.norlenor.gauss

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Runner for tests of screens that show sun.bob.mcalendarview's ExpCalendarView: Robolectric never
 * loads `sun.*` classes into its sandbox, so the calendar would see the JVM's Android classes
 * instead of the sandbox's. This configuration also acquires `sun.bob.` (and differs from the
 * default one, so that it gets a sandbox of its own).
 */
class CalendarTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val b = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        return object : InstrumentationConfiguration(
            b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses,
            b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
            b.classesToNotInstrumentRegex
        ) {
            override fun shouldAcquire(name: String) = name.startsWith("sun.bob.") || super.shouldAcquire(name)

            override fun equals(other: Any?) = other?.javaClass == javaClass && super.equals(other)

            override fun hashCode() = super.hashCode() + 1
        }
    }
}
