/*
 * An empty Serializable base; subclasses become serializable by extending it.
 */
package com.pelvelix.top_ringtone.ui.base;

import java.io.Serializable;

public class BaseSerializable implements Serializable {
}
