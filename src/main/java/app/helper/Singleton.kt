/*
 * Declares Singleton as an object with no members.
 */
package app.helper

object Singleton
