/* Part of the stand-in supervision backend (see FdServer): the paths of one area of the app. */
package fdserver;

final class FilterApi {

    static void register(FdServer s) {
    }
}
