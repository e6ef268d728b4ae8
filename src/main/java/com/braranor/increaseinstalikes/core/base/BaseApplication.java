package com.braranor.increaseinstalikes.core.base;

import q.a.b;

/**
 * Declares no members of its own; everything comes from the superclass.
 */
public final class BaseApplication extends b {
}
