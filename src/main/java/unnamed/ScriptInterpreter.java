/*
 * Runs a small command script against the application's tracked objects on a background thread and
 * collects a text log that is handed to a listener when the script ends. start2 starts a thread
 * that passes the whole script to runBlock with a null context. runBlock pushes that context,
 * tokenizes the text and calls executeCommand until the tokenizer reaches its end. executeCommand
 * either assigns a variable from an expression or sends a named command with parenthesized
 * arguments to a handler, which resolves names through findObject, checks runtime types and
 * changes the object. The if and foreach commands read further blocks from the same tokenizer and
 * call runBlock again, so "@obj" always means the innermost context; all handlers share the one
 * output buffer.
 */
package unnamed;

import android.graphics.Color;

import app.App;
import app.profile.SideInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import objects.model.GroupedObject;
import objects.model.LocatedObject;
import objects.model.ObjAddress;
import objects.model.ObjLinePoint;
import objects.model.ObjMessage;
import objects.model.ObjMobileUnit;
import objects.model.ObjOrderNav;
import objects.model.ObjOwnable;
import objects.model.ObjPlaceable;
import objects.model.ObjShape;
import objects.model.ObjStorage;
import objects.model.ObjTask;
import objects.model.ObjTrigger;
import objects.model.ObjUnit;
import objects.model.ObjUnitTeam;
import objects.model.ObjUnitUser;
import objects.model.ObjWayPoint;
import objects.model.ObjectGroup;
import objects.model.StatusFlag;
import objects.model.TrackedObject;
import objects.model.UnitAction;
import objects.model.UnitState;

/**
 * One instance holds one script, its optional listener, the log built up while it runs and the
 * stack of context objects. Nothing clears output, so every message from every nested block ends
 * up in the single string passed to the listener.
 */
public class ScriptInterpreter {

    /**
     * Receives the complete log once, after the outermost block has finished, on the worker thread
     * that start2 creates rather than on the caller's thread.
     */
    public interface ResultListener {
        void onResult(String result);
    }
    /**
     * May be null; start2 then runs the script and drops the log.
     */
    private ResultListener listener;

    /**
     * Source text run as the outermost block; if it is empty, start2 starts no thread.
     */
    private String script;

    /**
     * Log text; appendOutput adds a newline after every entry, so the listener receives
     * newline-separated messages including the per-command CORRECT/ERROR lines.
     */
    private String output = "";

    private List<TrackedObject> contextStack;

    /**
     * Only stores its arguments; nothing is parsed or run until start2 is called.
     */
    public ScriptInterpreter(String script, ResultListener listener) {
        contextStack = new ArrayList<>();
        this.script = script;
        this.listener = listener;
    }

    /**
     * Valid only while some runBlock is active: on an empty stack, get(-1) throws
     * IndexOutOfBoundsException. Inside the top-level block it returns null.
     */
    private TrackedObject peekContext() {
        return contextStack.get(contextStack.size() - 1);
    }

    private boolean printCommand(String commandText) {
        return say("@player," + ScriptUtils.getArg(commandText, 1) + ",-1");
    }

    /**
     * Removes the second object from the first. The first must be an ObjectGroup and the second a
     * GroupedObject. When either name does not resolve, findObject has already logged "not found"
     * and the method just returns false.
     */
    private boolean removePoint(String commandText) {
        String name1 = ScriptUtils.getArg(commandText, 1);
        String name2 = ScriptUtils.getArg(commandText, 2);

        TrackedObject p1 = findObject(name1);
        TrackedObject p2 = findObject(name2);

        if (p1 != null && p2 != null) {
            if (p1 instanceof ObjectGroup) {
                if (p2 instanceof GroupedObject) {
                    ((ObjectGroup) p1).removeChild((GroupedObject) p2, true);
                    return true;
                } else {
                    appendOutput("Param2 is not a Point");
                }
            } else {
                appendOutput("Param1 is not a Composite");
            }
        }
        return false;
    }

    /**
     * Calls reset2 on a trigger; any other resolved type is logged and gives false.
     */
    private boolean resetTrigger(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);

        TrackedObject model = findObject(paramText);
        if (model != null) {
            if (model instanceof ObjTrigger) {
                ((ObjTrigger) model).reset2();
                return true;
            } else {
                appendOutput("Param1 is not a Trigger");
            }
        }
        return false;
    }

    /**
     * Sends a chat-style message. Argument 1 is the sender, argument 2 the receivers and the third
     * comma-separated token the text. Any failed check logs a "Say:" message and returns false
     * before anything is sent.
     */
    private boolean say(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);
        ObjUnitUser sender = null;

        // Sender keywords: "@player" is the player and "@leader" is the player's team leader.
        // "NULL" in any case leaves sender null, which later makes the message a broadcast.
        // Anything else must resolve to an ObjUnitUser.
        switch (paramText) {
            case "@player":
                sender = App.getPlayer();
                break;
            case "@leader":
                if (App.getPlayer().getTeam() != null && App.getPlayer().getTeam().getLeader() != null) {
                    sender = App.getPlayer().getTeam().getLeader();
                } else {
                    appendOutput("Say: Sender error - player has no team leader");
                    return false;
                }
                break;
            default:
                // An unknown name logs both findObject's "not found" and the sender error, because
                // null fails the instanceof test.
                if (!paramText.equalsIgnoreCase("NULL")) {
                    TrackedObject model = findObject(paramText);
                    if (model instanceof ObjUnitUser) {
                        sender = (ObjUnitUser) model;
                    } else {
                        appendOutput("Say: Sender error - User ID or name expected");
                        return false;
                    }
                }
                break;
        }

        paramText = ScriptUtils.getArg(commandText, 2);
        ItemList receivers = new ItemList(paramText);
        int destNo = 0;
        // An empty receiver list is rejected before any keyword is examined.
        if (receivers.size() == 0) {
            appendOutput("Say: Receiver not specified");
            return false;
        }

        // Checked in this order, so a list holding both "@side" and "@all" is treated as "@side"
        // (destNo 0). Both keywords clear the list, so no explicit addresses are built. "@team"
        // and "@leader" as receivers always fail here.
        if (receivers.contains("@side")) {
            destNo = 0;
            receivers.clear();
        } else if (receivers.contains("@all")) {
            destNo = 1;
            receivers.clear();
        } else if (receivers.contains("@team")) {
            appendOutput("Say: Receiver error - player has no team");
            return false;
        } else if (receivers.contains("@leader")) {
            appendOutput("Say: Receiver error - player has no team leader");
            return false;
        }

        // Every remaining name must resolve to a user (address kind 0) or a team (kind 2). A
        // single bad name aborts the whole message before it is created.
        Set<ObjAddress> rcptList = new HashSet<>();
        for (String receiver : receivers.getItems()) {
            TrackedObject model = findObject(receiver);
            if (model instanceof ObjUnitUser) {
                rcptList.add(new ObjAddress(model.getId(), (byte) 0));
            } else if (model instanceof ObjUnitTeam) {
                rcptList.add(new ObjAddress(model.getId(), (byte) 2));
            } else {
                appendOutput("Say: Invalid receiver specified");
                return false;
            }
        }

        // Order of the text steps matters. Bracket expressions are evaluated first, so they see
        // "@player" literally. The player's label is then inserted, and only after that is the
        // text unquoted.
        paramText = Tokenizer.nthToken(commandText, 3, ',');
        paramText = expandBrackets(paramText);
        paramText = paramText.replace("@player", App.getPlayer().getLabel());
        paramText = Tokenizer.unquote(paramText);
        // "@team" and "@leader" inside the text need a team, and for "@leader" a leader too.
        // Without them the message is refused instead of being sent with the keyword left in.
        if (paramText.contains("@team")) {
            if (App.getPlayer().getTeam() != null) {
                paramText = paramText.replace("@team", App.getPlayer().getTeam().getLabel());
            } else {
                appendOutput("Say: Inline replace - Player has no team");
                return false;
            }
        }
        if (paramText.contains("@leader")) {
            if (App.getPlayer().getTeam() != null && App.getPlayer().getTeam().getLeader() != null) {
                paramText = paramText.replace("@leader", App.getPlayer().getTeam().getLeader().getLabel());
            } else {
                appendOutput("Say: Inline replace - Player has no team leader");
                return false;
            }
        }

        // Checked after all substitutions, so text that becomes empty once unquoted is also
        // refused.
        if (paramText.equals("")) {
            appendOutput("Say: No text message specified");
            return false;
        }

        // The message is built with the sender (possibly null), the address set (empty for "@side"
        // and "@all") and the final text.
        ObjMessage tv = new ObjMessage(App.getDataManager(), sender, rcptList, paramText);
        // Only "@all" sets destNo to 1, so only "@all" messages are created disabled. "@side" and
        // explicit lists stay enabled.
        if (destNo != 0) {
            tv.setEnabled(false);
        }

        // A null sender, which comes only from the "NULL" keyword, goes through broadcastMessage.
        // A real sender goes through sendMessage with true.
        if (sender == null) {
            App.getDataManager().broadcastMessage(tv);
        } else {
            App.getDataManager().sendMessage(tv, true);
        }
        // Checked after sending; when the message reports it needs notifying, the service gets
        // notify command "3".
        if (tv.needsNotify()) {
            App.getService().sendNotifyCommand("3");
        }
        return true;
    }

    /**
     * Shared by "activate" (true) and "deactivate" (false); it changes setActive, which is
     * separate from the enable/disable flag set by setTriggerEnabled.
     */
    private boolean setTriggerActive(String commandText, boolean onOff) {
        String paramText = ScriptUtils.getArg(commandText, 1);

        TrackedObject model = findObject(paramText);
        if (model != null) {
            if (model instanceof ObjTrigger) {
                ((ObjTrigger) model).setActive(onOff);
                return true;
            } else {
                appendOutput("Param1 is not a Trigger");
            }
        }
        return false;
    }

    /**
     * Argument 2 is upper-cased and matched by exact constant name against ObjUnit.Facing, so
     * "hostile" is looked up as "HOSTILE". An unknown name makes valueOf throw, and the catch logs
     * it as an invalid affiliation.
     */
    private boolean setAffiliation(String commandText) {
        String name1 = ScriptUtils.getArg(commandText, 1);

        TrackedObject p1 = findObject(name1);

        if (p1 != null) {
            if (p1 instanceof ObjUnit) {
                try {
                    ObjUnit.Facing affiliation = ObjUnit.Facing.valueOf(ScriptUtils.getArg(commandText, 2).toUpperCase());
                    ((ObjUnit) p1).setFacing(affiliation);
                    return true;
                } catch (Exception e) {
                    appendOutput("Param2 is not a valid Affiliation");
                }
            } else {
                appendOutput("Param1 is not a Unit");
            }
        }
        return false;
    }

    /**
     * Argument 2 is parsed with Double.parseDouble, which accepts text such as "12.5" or "-3".
     * Parse failures, and any exception from setAltitude itself, share the "not a number" message
     * because both are inside the same try.
     */
    private boolean setAltitude(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);

        TrackedObject model = findObject(paramText);
        if (model != null) {
            if (model instanceof LocatedObject) {
                double alt;
                try {
                    alt = Double.parseDouble(ScriptUtils.getArg(commandText, 2));
                    ((LocatedObject) model).setAltitude(alt);
                    return true;
                } catch (Exception ex) {
                    appendOutput("Param2 is not a number");
                    return false;
                }
            } else {
                appendOutput("Param1 is not a map item");
            }
        }
        return false;
    }

    /**
     * The second argument becomes the label exactly as getArg returned it, without trimming,
     * bracket expansion or "@" handling.
     */
    private boolean setCaption(String commandText) {
        String name1 = ScriptUtils.getArg(commandText, 1);

        TrackedObject p1 = findObject(name1);

        if (p1 != null) {
            if (p1 instanceof ObjPlaceable) {
                String caption = ScriptUtils.getArg(commandText, 2);
                ((ObjPlaceable) p1).setLabel(caption);
                return true;
            } else {
                appendOutput("Param1 is not a visual object");
            }
        }
        return false;
    }

    /**
     * Argument 2 goes through Color.parseColor, which accepts "#RRGGBB", "#AARRGGBB" or a named
     * color. For example, "#FF0000" gives 0xFFFF0000 because a six-digit form gets full alpha. The
     * parse happens before the type checks, so a bad color is reported even for objects without a
     * color.
     */
    private boolean setColor(String commandText) {
        String name1 = ScriptUtils.getArg(commandText, 1);
        String name2 = ScriptUtils.getArg(commandText, 2);

        TrackedObject p1 = findObject(name1);

        if (p1 != null) {
            int color;
            try {
                color = Color.parseColor(name2);

                // Types are tested in the order ObjShape, ObjectGroup, GroupedObject, and the
                // parsed int goes to the setter of the first match. Each branch returns, so only
                // one setter is ever called.
                if (p1 instanceof ObjShape) {
                    ((ObjShape) p1).setColor(color);
                    return true;
                } else if (p1 instanceof ObjectGroup) {
                    ((ObjectGroup) p1).setSize(color);
                    return true;
                } else if (p1 instanceof GroupedObject) {
                    ((GroupedObject) p1).setGroupSize(color);
                    return true;
                } else {
                    appendOutput("Param1 has no color property");
                    return false;
                }
            } catch (Exception ignored) {
                appendOutput("Param2 is not a Color number");
                return false;
            }
        }
        return false;
    }

    /**
     * Argument 2 is parsed as a float and converted through AngleUtils.fromValue before it reaches
     * setHeading. "setact" instead passes its heading directly to ObjUnit.setHeading.
     */
    private boolean setDirection(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);

        TrackedObject model = findObject(paramText);
        if (model != null) {
            if (model instanceof LocatedObject) {
                float angle;
                try {
                    angle = Float.parseFloat(ScriptUtils.getArg(commandText, 2));
                    ((LocatedObject) model).setHeading(AngleUtils.fromValue(angle));
                    return true;
                } catch (Exception ex) {
                    appendOutput("Param2 is not a number");
                    return false;
                }
            } else {
                appendOutput("Param1 is not a map item");
            }
        }
        return false;
    }

    /**
     * Used by "enable" and "disable" to change the trigger's on flag through setTriggerOn.
     */
    private boolean setTriggerEnabled(String commandText, boolean onOff) {
        String paramText = ScriptUtils.getArg(commandText, 1);

        TrackedObject model = findObject(paramText);
        if (model != null) {
            if (model instanceof ObjTrigger) {
                ((ObjTrigger) model).setTriggerOn(onOff);
                return true;
            } else {
                appendOutput("Param1 is not a Trigger");
            }
        }
        return false;
    }

    /**
     * The height is parsed before the type is checked, so a non-numeric second argument is
     * reported as "not a number" even when the object is not a shape.
     */
    private boolean setHeight(String commandText) {
        String name1 = ScriptUtils.getArg(commandText, 1);
        String name2 = ScriptUtils.getArg(commandText, 2);

        TrackedObject p1 = findObject(name1);

        if (p1 != null) {
            double height;
            try {
                height = Double.parseDouble(name2);
                if (p1 instanceof ObjShape) {
                    ((ObjShape) p1).setHeight(height);
                    return true;
                } else {
                    appendOutput("Param1 is not a Shape");
                    return false;
                }
            } catch (Exception ex) {
                appendOutput("Param2 is not a number");
                return false;
            }
        }
        return false;
    }

    /**
     * Argument 2 must parse as an int with Integer.parseInt; the value is passed to setUnitCount
     * on an ObjUnit.
     */
    private boolean setIdentity(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);
        String newId = ScriptUtils.getArg(commandText, 2);

        TrackedObject model = findObject(paramText);
        if (model != null) {
            if (model instanceof ObjUnit) {
                try {
                    int id = Integer.parseInt(newId);
                    ((ObjUnit) model).setUnitCount(id);
                    return true;
                } catch (Exception ex) {
                    appendOutput("Param2 is not a valid Identity ID");
                }
            } else {
                appendOutput("Param1 is not a Unit");
            }
        }
        return false;
    }

    /**
     * Stores the second argument verbatim as the object's note through setNote.
     */
    private boolean setInfo(String commandText) {
        String name1 = ScriptUtils.getArg(commandText, 1);

        TrackedObject p1 = findObject(name1);

        if (p1 != null) {
            if (p1 instanceof ObjPlaceable) {
                String note = ScriptUtils.getArg(commandText, 2);
                ((ObjPlaceable) p1).setNote(note);
                return true;
            } else {
                appendOutput("Param1 is not a visual object");
            }
        }
        return false;
    }

    /**
     * Both names must resolve. The first must be placeable and the second an ObjOwnable, which is
     * passed to setTarget.
     */
    private boolean setLayer(String commandText) {
        String name1 = ScriptUtils.getArg(commandText, 1);
        String name2 = ScriptUtils.getArg(commandText, 2);

        TrackedObject p1 = findObject(name1);
        TrackedObject p2 = findObject(name2);

        if (p1 != null && p2 != null) {
            if (p1 instanceof ObjPlaceable) {
                if (p2 instanceof ObjOwnable) {
                    ((ObjPlaceable) p1).setTarget((ObjOwnable) p2);
                    return true;
                } else {
                    appendOutput("Param2 is not a Layer");
                }
            } else {
                appendOutput("Param1 is not a visual object");
            }
        }
        return false;
    }

    /**
     * Makes the resolved user the leader of the resolved team; both type checks must pass.
     */
    private boolean setLeader(String commandText) {
        String name1 = ScriptUtils.getArg(commandText, 1);
        String name2 = ScriptUtils.getArg(commandText, 2);

        TrackedObject p1 = findObject(name1);
        TrackedObject p2 = findObject(name2);

        if (p1 != null && p2 != null) {
            if (p1 instanceof ObjUnitTeam) {
                if (p2 instanceof ObjUnitUser) {
                    ((ObjUnitTeam) p1).setLeader((ObjUnitUser) p2);
                    return true;
                } else {
                    appendOutput("Param2 is not a User");
                }
            } else {
                appendOutput("Param1 is not a Team");
            }
        }
        return false;
    }

    /**
     * Argument 2 is upper-cased and looked up among ObjPlaceable.AccessLevel constants by exact
     * name; anything else is logged as an invalid lock value.
     */
    private boolean setLock(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);
        TrackedObject model = findObject(paramText);
        if (model != null) {
            if (model instanceof ObjPlaceable) {
                try {
                    ObjPlaceable.AccessLevel al = ObjPlaceable.AccessLevel.valueOf(ScriptUtils.getArg(commandText, 2).toUpperCase());
                    ((ObjPlaceable) model).setAccessLevel(al);
                    return true;
                } catch (Exception ex) {
                    appendOutput("Param2 is not a valid lock value");
                }
            } else {
                appendOutput("Param1 is not a visual object");
            }
        }
        return false;
    }

    /**
     * Applies only to an ObjUnit whose unit type equals EQUI. Other units and non-units get the
     * same "not a Unit of type EQUI" message.
     */
    private boolean setMobility(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);

        TrackedObject model = findObject(paramText);
        if (model != null) {
            if (model instanceof ObjUnit && ((ObjUnit) model).getUnitType().equals(ObjUnit.UnitType.EQUI)) {
                try {
                    ObjUnit.Level mob = ObjUnit.Level.valueOf(ScriptUtils.getArg(commandText, 2).toUpperCase());
                    ((ObjUnit) model).setLevel(mob);
                    return true;
                } catch (Exception ex) {
                    appendOutput("Param2 is not a valid Mobility");
                }
            } else {
                appendOutput("Param1 is not a Unit of type EQUI");
            }
        }
        return false;
    }

    private boolean setName(String commandText) {
        String name1 = ScriptUtils.getArg(commandText, 1);

        TrackedObject p1 = findObject(name1);

        if (p1 != null) {
            if (p1 instanceof ObjPlaceable) {
                String objCode = ScriptUtils.getArg(commandText, 2).trim();
                if (!objCode.isEmpty() && objCode.charAt(0) == '@') {
                    objCode = objCode.substring(1);
                    ((ObjPlaceable) p1).setTitle(objCode);
                    return true;
                } else {
                    appendOutput("Param2 sould start with @");
                }
            } else {
                appendOutput("Param1 is not a visual object");
            }
        }
        return false;
    }

    /**
     * Arguments: 1 is the located target, 2 the UnitAction name, 3 the executor and 4 the owner.
     * Missing executor or owner fall back to the player, but findObject still logs "not found" for
     * them first.
     */
    private boolean setOrder(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);
        String action = ScriptUtils.getArg(commandText, 2);
        TrackedObject model = findObject(paramText);
        TrackedObject executor = findObject(ScriptUtils.getArg(commandText, 3));
        TrackedObject ownerWrapper = findObject(ScriptUtils.getArg(commandText, 4));

        if (ownerWrapper == null) {
            ownerWrapper = App.getPlayer();
        }
        if (executor == null) {
            executor = App.getPlayer();
        }

        if (model != null) {
            if (model instanceof LocatedObject) {
                try {
                    // An unknown action makes valueOf throw. Any exception from the calls below
                    // lands in the same catch and is also reported as an invalid order action.
                    final UnitAction actionVal = UnitAction.valueOf(action.toUpperCase());
                    if (executor instanceof ObjMobileUnit) {
                        // LinePointFlags is reset and then given the executing unit before
                        // createOrder is called; keep these two calls in this order and ahead of
                        // createOrder.
                        LinePointFlags.reset();
                        LinePointFlags.setUnit((ObjMobileUnit) executor);
                        // Copied into a final local so the anonymous callback can capture it.
                        final TrackedObject actor = ownerWrapper;
                        App.getDataManager().createOrder((LocatedObject) model, actionVal, new Callback<TrackedObject>() {
                            @Override
                            public void onResult(TrackedObject orderNavDmObj) {
                                // The owner is applied only when createOrder delivers an
                                // ObjOrderNav and the owner resolved to a user. True is returned
                                // as soon as createOrder has been called, whatever the callback
                                // receives later.
                                if (orderNavDmObj instanceof ObjOrderNav) {
                                    if (actor instanceof ObjUnitUser) {
                                        orderNavDmObj.setOwner((ObjUnitUser) actor);
                                    }
                                }
                            }
                        });
                        return true;
                    } else {
                        appendOutput("Param3 is not a Unit or a Team");
                    }
                } catch (Exception e) {
                    appendOutput("Param2 is not a valid order action");
                }
            } else {
                appendOutput("Param1 is not a map item");
            }
        }
        return false;
    }

    /**
     * Takes any tracked object as argument 1, with no type check; only the new owner must be an
     * ObjUnitUser.
     */
    private boolean setOwner(String commandText) {
        String name1 = ScriptUtils.getArg(commandText, 1);
        String name2 = ScriptUtils.getArg(commandText, 2);

        TrackedObject p1 = findObject(name1);
        TrackedObject p2 = findObject(name2);

        if (p1 != null && p2 != null) {
            if (p2 instanceof ObjUnitUser) {
                p1.setOwner((ObjUnitUser) p2);
                return true;
            } else {
                appendOutput("Param2 is not a User");
            }
        }
        return false;
    }

    /**
     * ScriptUtils.parsePosition returns null for text it cannot read, which is reported as an
     * invalid position. A parsed point is applied with setLocationEk.
     */
    private boolean setPosition(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);

        TrackedObject model = findObject(paramText);
        if (model != null) {
            if (model instanceof LocatedObject) {
                PointD p = ScriptUtils.parsePosition(ScriptUtils.getArg(commandText, 2));
                if (p != null) {
                    ((LocatedObject) model).setLocationEk(p);
                    return true;
                } else {
                    appendOutput("Param2 is not a valid position");
                }
            } else {
                appendOutput("Param1 is not a map item");
            }
        }
        return false;
    }

    /**
     * "private" calls setEnabled(true) and "share" calls setEnabled(false) on any resolved object,
     * without a type check.
     */
    private boolean setPrivate(String commandText, boolean flag) {
        String paramText = ScriptUtils.getArg(commandText, 1);

        TrackedObject model = findObject(paramText);
        if (model != null) {
            model.setEnabled(flag);
            return true;
        }
        return false;
    }

    /**
     * Argument 2 must be an int; it is passed to setQuantity on an ObjUnitUser.
     */
    private boolean setRank(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);
        String newId = ScriptUtils.getArg(commandText, 2);

        TrackedObject model = findObject(paramText);
        if (model != null) {
            if (model instanceof ObjUnitUser) {
                try {
                    int id = Integer.parseInt(newId);
                    ((ObjUnitUser) model).setQuantity(id);
                    return true;
                } catch (Exception ex) {
                    appendOutput("Param2 is not a valid Rank ID");
                }
            } else {
                appendOutput("Param1 is not a User");
            }
        }
        return false;
    }

    /**
     * Argument 2 must be an int that equals the id of one of the profile's sides. For example, "2"
     * is accepted only if some SideInfo has id 2. It is then applied with setAccessLevel(int) on
     * any resolved object.
     */
    private boolean setSide(String commandText) {
        String commandParam1 = ScriptUtils.getArg(commandText, 1);
        String rawSide = ScriptUtils.getArg(commandText, 2);
        int newId;

        TrackedObject model = findObject(commandParam1);
        if (model != null) {
            try {
                newId = Integer.parseInt(rawSide);
                boolean itemFound = false;
                // Linear scan that stops at the first matching id; an exception here is caught
                // below and reported as "not a number".
                for (SideInfo item : App.getProfile().sides) {
                    if (item.getId() == newId) {
                        itemFound = true;
                        break;
                    }
                }
                if (itemFound) {
                    model.setAccessLevel(newId);
                    return true;
                } else {
                    appendOutput("Param2 is not a valid Side ID");
                    return false;
                }
            } catch (Exception ex) {
                appendOutput("Param2 is not a number");
                return false;
            }
        }
        return false;
    }

    /**
     * Argument 2 is upper-cased and matched against ObjTask.Status constants by name; only ObjTask
     * objects are accepted.
     */
    private boolean setStatus(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);
        String rawStatus = ScriptUtils.getArg(commandText, 2);
        ObjTask.Status status;

        TrackedObject model = findObject(paramText);
        if (model != null) {
            if (model instanceof ObjTask) {
                try {
                    status = ObjTask.Status.valueOf(rawStatus.toUpperCase());
                    ((ObjTask) model).setStatus(status);
                    return true;
                } catch (Exception ex) {
                    appendOutput("Param2 is not a valid Task status");
                }
            } else {
                appendOutput("Param1 is not a Task");
            }
        }
        return false;
    }

    /**
     * The meaning of argument 2 depends on the runtime type, tested in this order. Shapes take an
     * ObjShape.ShapeType name and units an ObjUnit.UnitType name. Line points and waypoints take
     * an int that is passed to setIndex.
     */
    private boolean setType(String commandText) {
        String name1 = ScriptUtils.getArg(commandText, 1);

        TrackedObject p1 = findObject(name1);

        if (p1 != null) {
            if (p1 instanceof ObjShape) {
                try {
                    ObjShape.ShapeType shapeType = ObjShape.ShapeType.valueOf(ScriptUtils.getArg(commandText, 2).toUpperCase());
                    ((ObjShape) p1).setShape(shapeType);
                    return true;
                } catch (Exception e) {
                    appendOutput("Param2 is not a valid Shape type");
                }
            } else if (p1 instanceof ObjUnit) {
                try {
                    ObjUnit.UnitType unitType = ObjUnit.UnitType.valueOf(ScriptUtils.getArg(commandText, 2).toUpperCase());
                    ((ObjUnit) p1).setUnitType(unitType);
                    return true;
                } catch (Exception e) {
                    appendOutput("Param2 is not a valid Unit type");
                }
            } else if (p1 instanceof ObjLinePoint) {
                try {
                    int ptType = Integer.parseInt(ScriptUtils.getArg(commandText, 2));
                    ((ObjLinePoint) p1).setIndex(ptType);
                    return true;
                } catch (Exception e) {
                    appendOutput("Param2 is not a valid Point type ID");
                }
            } else if (p1 instanceof ObjWayPoint) {
                try {
                    int ptType = Integer.parseInt(ScriptUtils.getArg(commandText, 2));
                    ((ObjWayPoint) p1).setIndex(ptType);
                    return true;
                } catch (Exception e) {
                    appendOutput("Param2 is not a valid WayPoint type ID");
                }
            } else {
                appendOutput("Param1 has no type property");
            }
        }
        return false;
    }

    /**
     * Applies only to an ObjUnit whose unit type equals UNIT. Argument 2 is upper-cased and
     * matched against ObjUnit.UnitModel names.
     */
    private boolean setUnitSize(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);
        TrackedObject model = findObject(paramText);

        if (model != null) {
            if (model instanceof ObjUnit && ((ObjUnit) model).getUnitType().equals(ObjUnit.UnitType.UNIT)) {
                try {
                    ObjUnit.UnitModel unitSize = ObjUnit.UnitModel.valueOf(ScriptUtils.getArg(commandText, 2).toUpperCase());
                    ((ObjUnit) model).setUnitModel(unitSize);
                    return true;
                } catch (Exception ex) {
                    appendOutput("Param2 is not a valid UnitSize");
                }
            } else {
                appendOutput("Param1 is not a Unit of type UNIT");
            }
        }
        return false;
    }

    /**
     * Builds the log by string concatenation, adding a newline after every entry.
     */
    private void appendOutput(String value) {
        output += value + "\n";
    }

    /**
     * The expression is evaluated against the current context object. An error code above zero
     * logs the variable name with the evaluator's message and skips the assignment.
     */
    private boolean assignVariable(String varName, String expr) {
        ExpressionEvaluator ee = ExpressionEvaluator.evaluateWithObject(expr, peekContext());
        if (ee.getErrorCode() > 0) {
            appendOutput("Variable \"" + varName + "\" calculation error:" + ee.getErrorMessage());
            return false;
        }
        String value = ee.getResult();
        // A result of "NULL" in any case is stored as a Java null rather than as that text.
        if (value.equalsIgnoreCase("NULL")) {
            value = null;
        }
        // Any exception from ScriptUtils.setVariable is turned into a log entry holding its
        // message, and the statement counts as failed.
        try {
            ScriptUtils.setVariable(varName, value);
            return true;
        } catch (Exception ex) {
            appendOutput(ex.getMessage());
            return false;
        }
    }

    /**
     * Inserts the second object into the first. The optional third object is passed as the second
     * insertChild argument and may be absent. An absent third name still makes findObject log "not
     * found", although the command then succeeds.
     */
    private boolean addPoint(String commandText) {
        String name1 = ScriptUtils.getArg(commandText, 1);
        String name2 = ScriptUtils.getArg(commandText, 2);
        String name3 = ScriptUtils.getArg(commandText, 3);

        TrackedObject p1 = findObject(name1);
        TrackedObject p2 = findObject(name2);
        TrackedObject p3 = findObject(name3);

        if (p1 != null && p2 != null) {
            if (p1 instanceof ObjectGroup) {
                if (p2 instanceof GroupedObject) {
                    // p3 == null is accepted explicitly, while a resolved object of the wrong type
                    // is rejected.
                    if (p3 instanceof GroupedObject || p3 == null) {
                        ((ObjectGroup) p1).insertChild((GroupedObject) p2, (GroupedObject) p3);
                        return true;
                    } else {
                        appendOutput("Param3 is not a Point");
                    }
                } else {
                    appendOutput("Param2 is not a Point");
                }
            } else {
                appendOutput("Param1 is not a Composite");
            }
        }
        return false;
    }

    /**
     * Used by "show" (true) and "hide" (false); only placeable objects can be shown or hidden.
     */
    private boolean setVisible(String commandText, boolean onOff) {
        String paramText = ScriptUtils.getArg(commandText, 1);

        TrackedObject model = findObject(paramText);
        if (model != null) {
            if (model instanceof ObjPlaceable) {
                ((ObjPlaceable) model).setShown(onOff);
                return true;
            } else {
                appendOutput("Param1 is not a visual object");
            }
        }
        return false;
    }

    /**
     * The same second argument is read as a UnitState name for users and as a StatusFlag name for
     * teams. isAdd chooses between addStatus and removeStatus; an unknown name is logged for the
     * matching kind.
     */
    private boolean changeUserStatus(String commandText, boolean isAdd) {
        String paramText = ScriptUtils.getArg(commandText, 1);

        TrackedObject model = findObject(paramText);
        if (model != null) {
            if (model instanceof ObjUnitUser) {
                try {
                    if (isAdd) {
                        ((ObjUnitUser) model).addStatus(UnitState.valueOf(ScriptUtils.getArg(commandText, 2).toUpperCase()));
                    } else {
                        ((ObjUnitUser) model).removeStatus(UnitState.valueOf(ScriptUtils.getArg(commandText, 2).toUpperCase()));
                    }
                    return true;
                } catch (Exception ex) {
                    appendOutput("Param2 is not a valid User Status");
                }
            } else if (model instanceof ObjUnitTeam) {
                try {
                    if (isAdd) {
                        ((ObjUnitTeam) model).addStatus(StatusFlag.valueOf(ScriptUtils.getArg(commandText, 2).toUpperCase()));
                    } else {
                        ((ObjUnitTeam) model).removeStatus(StatusFlag.valueOf(ScriptUtils.getArg(commandText, 2).toUpperCase()));
                    }
                    return true;
                } catch (Exception ex) {
                    appendOutput("Param2 is not a valid Team Status");
                }
            } else {
                appendOutput("Param1 is not a User or a Team");
            }
        }
        return false;
    }

    /**
     * Like setHeight: the width is parsed before the shape check, so a non-numeric value is
     * reported first whatever the object is.
     */
    private boolean setWidth(String commandText) {
        String name1 = ScriptUtils.getArg(commandText, 1);
        String name2 = ScriptUtils.getArg(commandText, 2);

        TrackedObject p1 = findObject(name1);

        if (p1 != null) {
            double width;
            try {
                width = Double.parseDouble(name2);
                if (p1 instanceof ObjShape) {
                    ((ObjShape) p1).setWidth(width);
                    return true;
                } else {
                    appendOutput("Param1 is not a Shape");
                    return false;
                }
            } catch (Exception ignored) {
                appendOutput("Param2 is not a number");
                return false;
            }
        }
        return false;
    }

    /**
     * Clears the list returned by getMessages directly; it takes no arguments and always succeeds.
     */
    private boolean clearMessages() {
        App.getDataManager().getMessages().clear();
        return true;
    }

    /**
     * The whole parenthesized text is passed unchanged to sendNotifyCommand, and any exception it
     * throws is reported as a missing sound.
     */
    private boolean playSound(String commandText) {
        try {
            App.getService().sendNotifyCommand(commandText);
            return true;
        } catch (Exception ex) {
            appendOutput("Sound \"" + commandText + "\" does not exist");
        }
        return false;
    }

    /**
     * Storages have their properties cleared and triggers get saveState. A name that does not
     * resolve also falls into the else branch and logs both "not found" and the type message.
     */
    private boolean clearVariables(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);

        TrackedObject model = findObject(paramText);
        if (model instanceof ObjStorage) {
            ((ObjStorage) model).clearProperties();
            return true;
        } else if (model instanceof ObjTrigger) {
            ((ObjTrigger) model).saveState();
            return true;
        } else {
            appendOutput("Object with name \"" + paramText + "\" is not a Storage or a Trigger");
        }
        return false;
    }

    /**
     * Calls markModified on any resolved object; there is no type check and nothing else happens.
     */
    private boolean updateObject(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);
        TrackedObject model;
        model = findObject(paramText);
        if (model != null) {
            model.markModified();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Empties the object's access rule list, undoing every address added by "addaddress".
     */
    private boolean clearAddresses(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);
        TrackedObject model;
        model = findObject(paramText);
        if (model != null) {
            model.getAccessRules().clear();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The whole argument is a count of whole seconds, for example "3" sleeps 3000 ms. Multiplying
     * by 1000L makes the product a long, so large counts do not overflow an int. The sleep blocks
     * the worker thread and delays all later statements.
     */
    private boolean delay(String commandText) {
        try {
            long ms = Integer.parseInt(commandText) * 1000L;
            Thread.sleep(ms);
            // An interrupted sleep returns false without a log entry. Other failures, including
            // the IllegalArgumentException that Thread.sleep throws for a negative count, are
            // logged as "not a number".
            return true;
        } catch (InterruptedException ignored) {

        } catch (Exception e) {
            appendOutput("Parameter \"" + commandText + "\" is not a number");
        }
        return false;
    }

    /**
     * Calls detach on any resolved object.
     */
    private boolean deleteObject(String commandText) {
        TrackedObject model;
        model = findObject(ScriptUtils.getArg(commandText, 1));
        if (model != null) {
            model.detach();
            return true;
        }
        return false;
    }

    /**
     * Runs one statement, either "name = expression" or "name(args)". A failed '=' check restores
     * the saved position, so getParens starts right after the identifier whatever removeEquals
     * consumed.
     */
    private void executeCommand(Tokenizer t) {
        // The first word of the statement is either the variable name or the command name.
        String command = t.getWord();
        int n = t.getPosition();
        if (t.removeEquals()) {
            // For an assignment, the rest of the statement up to its end is the expression.
            String expression = t.getLine();
            assignVariable(command, expression);
            // Every exit from this method ends with undoNextSpace; keep that when adding new
            // paths.
            t.undoNextSpace();
            return;
        }
        t.setPosition(n);
        String commandText = t.getParens();
        // "<error>" is the tokenizer's marker for malformed parentheses. The rest of the line is
        // consumed so the next statement starts after it.
        if (commandText.equals("<error>")) {
            appendOutput(command + " : invalid parameters. Command skipped.");
            t.getLine();
            t.undoNextSpace();
            return;
        }
        // "<missed>" means no parentheses followed the name. The arguments become empty, so
        // "clearmsg" works with or without "()".
        commandText = commandText.equals("<missed>") ? "" : commandText;

        boolean res = false;
        // Names match case-sensitively. An unknown name matches no case, leaves res false and is
        // therefore logged as ERROR. if and foreach receive the tokenizer because they read the
        // blocks that follow the statement.
        switch (command) {
            case "say":
                res = say(commandText);
                break;
            case "rempoint":
                res = removePoint(commandText);
                break;
            case "print":
                res = printCommand(commandText);
                break;
            case "addpoint":
                res = addPoint(commandText);
                break;
            case "deactivate":
                res = setTriggerActive(commandText, false);
                break;
            case "activate":
                res = setTriggerActive(commandText, true);
                break;
            case "setaffiliation":
                res = setAffiliation(commandText);
                break;
            case "setalt":
                res = setAltitude(commandText);
                break;
            case "setcapt":
                res = setCaption(commandText);
                break;
            case "setcolor":
                res = setColor(commandText);
                break;
            case "setdir":
                res = setDirection(commandText);
                break;
            case "enable":
                res = setTriggerEnabled(commandText, true);
                break;
            case "disable":
                res = setTriggerEnabled(commandText, false);
                break;
            case "setheight":
                res = setHeight(commandText);
                break;
            case "setidentity":
                res = setIdentity(commandText);
                break;
            case "setinfo":
                res = setInfo(commandText);
                break;
            case "setlayer":
                res = setLayer(commandText);
                break;
            case "setleader":
                res = setLeader(commandText);
                break;
            case "setlock":
                res = setLock(commandText);
                break;
            case "setmobility":
                res = setMobility(commandText);
                break;
            case "setname":
                res = setName(commandText);
                break;
            case "setorder":
                res = setOrder(commandText);
                break;
            case "setowner":
                res = setOwner(commandText);
                break;
            case "setpos":
                res = setPosition(commandText);
                break;
            case "private":
                res = setPrivate(commandText, true);
                break;
            case "setrank":
                res = setRank(commandText);
                break;
            case "setside":
                res = setSide(commandText);
                break;
            case "setstatus":
                res = setStatus(commandText);
                break;
            case "settype":
                res = setType(commandText);
                break;
            case "setunitsize":
                res = setUnitSize(commandText);
                break;
            case "setwidth":
                res = setWidth(commandText);
                break;
            case "show":
                res = setVisible(commandText, true);
                break;
            case "share":
                res = setPrivate(commandText, false);
                break;
            case "addaddress":
                res = changeAddress(commandText, true);
                break;
            case "addstatus":
                res = changeUserStatus(commandText, true);
                break;
            case "addunit":
                res = changeUnit(commandText, true);
                break;
            case "clearmsg":
                res = clearMessages();
                break;
            case "drop":
                res = dropObject(commandText);
                break;
            case "hide":
                res = setVisible(commandText, false);
                break;
            case "remaddress":
                res = changeAddress(commandText, false);
                break;
            case "remstatus":
                res = changeUserStatus(commandText, false);
                break;
            case "remunit":
                res = changeUnit(commandText, false);
                break;
            case "clraddress":
                res = clearAddresses(commandText);
                break;
            case "if":
                res = executeIf(commandText, t);
                break;
            case "delete":
                res = deleteObject(commandText);
                break;
            case "eval":
                res = evaluate(commandText);
                break;
            case "forceupdate":
                res = forceUpdate();
                break;
            case "foreach":
                res = forEach(commandText, t);
                break;
            case "reset":
                res = resetTrigger(commandText);
                break;
            case "clearvars":
                res = clearVariables(commandText);
                break;
            case "delay":
                res = delay(commandText);
                break;
            case "sound":
                res = playSound(commandText);
                break;
            case "update":
                res = updateObject(commandText);
                break;
            case "log":
                res = log(commandText);
                break;
            case "setact":
                res = setAction(commandText);
                break;
        }

        // Every non-empty command except log and eval gets a CORRECT or ERROR line, because those
        // two write their own output.
        if (!command.isEmpty() && !command.equals("log") && !command.equals("eval")) {
            appendOutput(command + (res ? ": CORRECT" : ": ERROR"));
        }

        t.undoNextSpace();
    }

    /**
     * Calls notifyTeam(true) on an ObjMobileUnit; other types are logged and return false.
     */
    private boolean dropObject(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);

        TrackedObject model = findObject(paramText);

        if (model != null) {
            if (model instanceof ObjMobileUnit) {
                ((ObjMobileUnit) model).notifyTeam(true);
                return true;
            } else {
                appendOutput("Param1 is not a User or a Team");
            }
        }
        return false;
    }

    /**
     * Always returns true: a failed evaluation has already been logged by evaluateExpression, and
     * its result is appended as well.
     */
    private boolean evaluate(String expression) {
        appendOutput(evaluateExpression(expression));
        return true;
    }

    /**
     * Evaluated against the current context. On error the message is logged, but getResult is
     * still returned, so callers always get a string.
     */
    private String evaluateExpression(String expr) {
        ExpressionEvaluator ee = ExpressionEvaluator.evaluateWithObject(expr, peekContext());
        if (ee.getErrorCode() > 0) {
            appendOutput("ERROR: " + expr + "\n" + ee.getErrorMessage());
        }
        return ee.getResult();
    }

    /**
     * Replaces each "[...]" with the evaluated text inside it. For "x=[1+2]!", before is "x=",
     * after is "!", and "1+2" is evaluated and spliced between them.
     */
    private String expandBrackets(String input) {
        String before, after, middle;
        int n1 = input.indexOf('['),
                n2 = input.indexOf(']', n1);
        while (n1 > -1 && n2 > -1) {
            before = n1 > 0 ? input.substring(0, n1) : "";
            after = n2 < input.length() ? input.substring(n2 + 1) : "";
            // Nesting is not tracked: in "[a[b]]" the middle is "a[b", running from the first '['
            // to the first ']' after it.
            middle = input.substring(n1 + 1, n2);
            middle = evaluateExpression(middle);
            input = before + middle + after;
            // The scan restarts from the beginning of the rebuilt string, so brackets that appear
            // in an evaluated result are expanded on the next pass.
            n1 = input.indexOf('[');
            n2 = input.indexOf(']', n1);
        }
        return input;
    }

    private boolean forEach(String commandText, Tokenizer t) {
        commandText = evaluateExpression(commandText);
        ItemList items = new ItemList(commandText);

        // The body is the next block, or the rest of the line when no block follows. It is read
        // before the loop, so the tokenizer moves past it even when the list is empty.
        String body = t.getBlock();
        if (body.equals("<missed>") || body.equals("<error>")) {
            body = t.getLine();
            t.undoNextSpace();
        }

        for (String itemName : items.getItems()) {
            TrackedObject model = findObject(itemName);
            if (model != null) {
                runBlock(body, model);
            }
        }
        // The count includes names that did not resolve and were skipped, and the command reports
        // success either way.
        appendOutput("Items processed: " + items.size());
        return true;
    }

    /**
     * Asks the service to defer or apply its lock; it takes no arguments and always succeeds.
     */
    private boolean forceUpdate() {
        App.getService().deferOrApplyLock();
        return true;
    }

    private TrackedObject findObject(String name) {
        TrackedObject model;
        if (name.equals("@obj")) {
            model = peekContext();
        } else {
            model = ScriptUtils.findObject(name);
        }
        if (model == null) {
            appendOutput("Object \"" + name + "\" not found");
        }
        return model;
    }

    /**
     * The then and else bodies are both read from the tokenizer before the condition is evaluated,
     * so the statement is consumed completely whichever branch runs or when evaluation fails.
     */
    private boolean executeIf(String expression, Tokenizer t) {
        int n;
        String keyword, commandThen, commandElse;

        // читаем THEN
        keyword = t.getFirstWord();
        // Without "then", the rest of the line is dropped and the whole if fails without running
        // anything.
        if (keyword.equals("then")) {
            // следующий блок после оператора then или вся колбаса до ;
            commandThen = t.getBlock();
            if (commandThen.equals("<missed>") || commandThen.equals("<error>")) {
                commandThen = t.getLine();
                t.undoNextSpace();
            }
        } else {
            appendOutput("Incorrect IF construction: keyword THEN missed");
            t.getLine();
            return false;
        }

        // читаем ELSE
        commandElse = "";
        n = t.getPosition();
        keyword = t.getFirstWord();
        // The else part is optional; when the next word is not "else", the saved position is
        // restored so that word is read as the next statement.
        if (keyword.equals("else")) {
            // следующий блок после оператора else или вся колбаса до ;
            // TODO: избавиться от двойного дублирования кода
            commandElse = t.getBlock();
            if (commandElse.equals("<missed>") || commandElse.equals("<error>")) {
                commandElse = t.getLine();
                t.undoNextSpace();
            }
        } else {
            // в противном случае читаем новую команду
            t.setPosition(n);
        }

        // The condition is evaluated against the current context; evaluator errors are logged and
        // neither branch runs.
        ExpressionEvaluator ee = ExpressionEvaluator.evaluateWithObject(expression, peekContext());
        if (ee.getErrorCode() > 0) {
            appendOutput(ee.getErrorMessage());
            return false;
        }
        String answer = ee.getBooleanResult();
        // getBooleanResult returns "NULL" for a non-boolean value, which fails the statement. Any
        // answer other than "TRUE" (in any case) runs the else body, which may be empty.
        if (answer.equalsIgnoreCase("NULL")) {
            appendOutput("IF statement: condition result is not a boolean");
            return false;
        } else if (answer.equalsIgnoreCase("TRUE")) {
            appendOutput("Result: TRUE");
            // Both branches run with the current context pushed again, so "@obj" means the same
            // object inside the branch as outside.
            runBlock(commandThen, peekContext());
        } else {
            appendOutput("Result: FALSE");
            runBlock(commandElse, peekContext());
        }
        return true;
    }

    /**
     * Writes the argument to the log after bracket expansion only, with no "@" keyword replacement
     * or unquoting.
     */
    private boolean log(String commandText) {
        // append message to log;
        appendOutput(expandBrackets(commandText));
        return true;
    }

    /**
     * Adds or removes an access rule on the first object. The rule is built from the second
     * object's id and an address type parsed from argument 3 as a byte. Byte.parseByte accepts
     * only -128 to 127, so "300" is reported as an invalid address type.
     */
    private boolean changeAddress(String commandText, boolean isAdd) {
        String name1 = ScriptUtils.getArg(commandText, 1);
        String name2 = ScriptUtils.getArg(commandText, 2);
        String name3 = ScriptUtils.getArg(commandText, 3);
        byte addressType;

        TrackedObject p1 = findObject(name1);
        TrackedObject p2 = findObject(name2);

        if (p1 != null && p2 != null) {
            try {
                addressType = Byte.parseByte(name3);
                // Only mobile units can be addressed. The same ObjAddress is built for adding and
                // for removing, and success is reported whether or not the list changed.
                if (p2 instanceof ObjMobileUnit) {
                    if (isAdd) {
                        p1.getAccessRules().add(new ObjAddress(p2.getId(), addressType));
                    } else {
                        p1.getAccessRules().remove(new ObjAddress(p2.getId(), addressType));
                    }
                    return true;
                } else {
                    appendOutput("Param2 is not a User or a Team");
                }
            } catch (Exception e) {
                appendOutput("Param3 is not a valid address type");
            }
        }
        return false;
    }

    /**
     * Used by "addunit" and "remunit". The first object must be a team and the second a mobile
     * unit. isAdd true calls clearMember and false calls removeMember, both with true.
     */
    private boolean changeUnit(String commandText, boolean isAdd) {
        String name1 = ScriptUtils.getArg(commandText, 1);
        String name2 = ScriptUtils.getArg(commandText, 2);

        TrackedObject p1 = findObject(name1);
        TrackedObject p2 = findObject(name2);

        if (p1 != null && p2 != null) {
            if (p1 instanceof ObjUnitTeam) {
                if (p2 instanceof ObjMobileUnit) {
                    if (isAdd) {
                        ((ObjUnitTeam) p1).clearMember((ObjMobileUnit) p2, true);
                    } else {
                        ((ObjUnitTeam) p1).removeMember((ObjMobileUnit) p2, true);
                    }
                    return true;
                } else {
                    appendOutput("Param2 is not a User or a Team");
                }
            } else {
                appendOutput("Param1 is not a Team");
            }
        }
        return false;
    }

    private void runBlock(String script, TrackedObject context) {
        contextStack.add(context);
        Tokenizer tokenizer = new Tokenizer(script);
        while (!tokenizer.atEnd()) {
            executeCommand(tokenizer);
        }
        contextStack.remove(contextStack.size() - 1);
    }

    /**
     * Arguments: 1 is the unit, 2 an ObjUnit.Action name, 3 a float heading. Both values are
     * parsed before either setter runs, so a bad heading leaves the action unchanged.
     */
    public boolean setAction(String commandText) {
        String paramText = ScriptUtils.getArg(commandText, 1);
        ObjUnit.Action action;
        String rawAction = ScriptUtils.getArg(commandText, 2);
        float heading;
        String rawHeading = ScriptUtils.getArg(commandText, 3);

        TrackedObject model = findObject(paramText);
        if (model != null) {
            if (model instanceof ObjUnit) {
                try {
                    action = ObjUnit.Action.valueOf(rawAction.toUpperCase());
                    heading = Float.parseFloat(rawHeading);
                    ((ObjUnit) model).setAction(action);
                    ((ObjUnit) model).setHeading(heading);
                    return true;
                } catch (Exception ex) {
                    appendOutput("Param2 is not a valid action" + " or Param3 is not a number");
                }
            } else {
                appendOutput("Param1 is not Unit");
            }
        }
        return false;
    }

    /**
     * Returns at once. An empty script starts no thread and never calls the listener. Otherwise
     * the outermost block runs with a null context, and the full log is delivered on the worker
     * thread.
     */
    public void start2() {
        if (!script.isEmpty()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    runBlock(script, null);
                    if (listener != null) {
                        listener.onResult(output);
                    }
                }
            }).start();
        }
    }
}
