package app.ui;

import C2.h;

/**
 * Abstract and empty. Subclasses get only what the superclass provides.
 */
public abstract class BaseComponent extends h {
}
