/*
 * Replacement for Fast Android Networking's request priority, which no registry here serves.
 */
package com.androidnetworking.common;

public enum Priority {
    HIGH(Thread.MAX_PRIORITY);

    final int threadPriority;

    Priority(int threadPriority) {
        this.threadPriority = threadPriority;
    }
}
