/*
 * Translates a push topic name into a numeric game id with a switch. For a known topic it notifies
 * every registered observer, passing the id as the argument, on the calling thread.
 */
package net.talnolix.my4d.functions.fcm;

import java.util.Observable;

/**
 * Carries the game of a new_result push to MainActivity. The game id is the code that
 * MyFirebaseMessagingService gives the same topic, and MyNotificationFunction toasts by.
 */
public class MyNotificationObservable extends Observable {

    /**
     * A topic with no game notifies nobody.
     */
    public void filterTopicNameToGameId(String topicName) {
        int gameId;
        // A switch on a String compares with equals, so matching is exact and case-sensitive. A
        // null topicName throws NullPointerException here.
        switch (topicName) {
            case "damacai":
                gameId = 2;
                break;
            case "sarawak":
                gameId = 4;
                break;
            case "stc":
                gameId = 6;
                break;
            // Both Singapore topics fall through to the same id, 7.
            case "singapore4d":
            case "singaporetoto":
                gameId = 7;
                break;
            case "toto4d":
                gameId = 8;
                break;
            case "toto5d":
                gameId = 9;
                break;
            case "toto6d":
                gameId = 10;
                break;
            case "totosupreme":
                gameId = 12;
                break;
            case "totopower":
                gameId = 13;
                break;
            case "magnum4d":
                gameId = 14;
                break;
            case "sabah884d":
                gameId = 18;
                break;
            case "totostar":
                gameId = 24;
                break;
            case "magnumlife":
                gameId = 25;
                break;
            case "damacai3p3d":
                gameId = 26;
                break;
            case "gd4d":
                gameId = 29;
                break;
            case "gd6d":
                gameId = 30;
                break;
            case "gd7d":
                gameId = 31;
                break;
            default:
                return;
        }
        // java.util.Observable's notifyObservers does nothing unless the changed flag has been
        // set, and it clears the flag again afterwards.
        setChanged();
        notifyObservers(gameId);
    }
}
