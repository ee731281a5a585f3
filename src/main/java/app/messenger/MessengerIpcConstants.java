/*
 * Declares an empty package-private class with no members.
 */
package app.messenger;

final class MessengerIpcConstants {
}
