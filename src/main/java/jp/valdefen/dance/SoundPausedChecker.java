/*
 * Declares an empty public class with no fields or methods.
 */
package jp.valdefen.dance;

public class SoundPausedChecker
{
}
