/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.tallalix.freemelite.knowledge.util;

public class EmptyHolder {

}
