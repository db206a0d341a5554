/*
 * Declares what a game session offers beyond GameContext: creating, sending and delivering
 * messages, applying and removing effects on tracked objects, swapping items, and looking up
 * actions, related objects, slots and storages. It also covers assigning tasks and reading the
 * round, tick and creation time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import objects.model.ObjAddress;
import objects.model.ObjMessage;
import objects.model.ObjOwnable;
import objects.model.ObjPlaceable;
import objects.model.ObjPlayer;
import objects.model.ObjStorage;
import objects.model.ObjTask;
import objects.model.ObjTrigger;
import objects.model.LocatedObject;
import objects.model.TrackedObject;

public interface GameSession extends GameContext {

    int getRound();

    /**
     * The isState flag here has the same name as the flag createMessage takes; how each is used is
     * left to implementations.
     */
    void sendMessage(ObjMessage message, boolean isState);
    void deliverMessage(ObjMessage message);
    ObjAddress getBoard();
    ObjPlayer getPlayer();

    void applyEffect(TrackedObject unit);
    boolean canCast(LocatedObject unit);
    void removeEffect(TrackedObject unit);
    void swapItems(ObjOwnable a, ObjOwnable b) ;

    long getTick();
    ObjMessage createMessage(
            String name,
            Set<ObjAddress> objAddresses, boolean isState,
            TrackedObject user, boolean isLongRunning);

    String getNameById(int time);
    ObjStorage findStorage(ObjTrigger trigger);

    long getCreatedAt();
    ObjAddress getGrid();
    boolean canMove(ObjOwnable object);
    TrackedObject getActionById(long id);
    List<TrackedObject> getRelated(TrackedObject who);
    boolean hasObject(long id);
    ArrayList<ObjPlaceable> getSlots(ObjOwnable object);
    void assignTask(ObjOwnable currentObj, ObjTask.ChangeType actionType);
}
