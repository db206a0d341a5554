/*
 * Models a map trigger that evaluates a condition expression and runs an activation or
 * deactivation script when the result flips. Its configuration (condition, scripts, enabled flag,
 * repeat and persistent flags, cooldown) is kept in fields and exchanged through the protobuf
 * trigger message, while runtime state lives in an ObjStorage looked up lazily through the session
 * under the keys active, executed, time and activator. evaluate reads that state, applies the
 * one-shot and cooldown rules, evaluates the condition and calls setActive only on a change;
 * setActive writes the new state, starts the matching script and marks storage modified when the
 * trigger is persistent.
 */
package objects.model;

import activities.base.view.ConsoleActivity;
import activities.map.modules.canvas.core.AbstractCanvas;
import activities.map.modules.canvas.core.MapViewport;

import com.combat.vision.R;
import com.google.protobuf.GeneratedMessageV3;

import app.RoleChecker;

import unnamed.ExpressionEvaluator;
import unnamed.GameSession;
import unnamed.GeoPoint;
import unnamed.SelectionMenuItems;
import unnamed.MessageBus;
import unnamed.ObjProto;
import unnamed.ObjTriggerProto.ObjTrigger2;
import unnamed.ScriptInterpreter;
import unnamed.TriggerRenderer;

/**
 * Триггер - объект на карте с условием и скриптами активации/деактивации.
 */
public class ObjTrigger extends LocatedObject {
	private static final long serialVersionUID = 5045402419768563048L;

	private String condition = "";
	private String onActivateScript = "";
	private String onDeactivateScript = "";
	/**
	 * Gates evaluate: while false no condition is checked. Sent as IsActive, and separate from the
	 * stored active state.
	 */
	private boolean triggerOn; // Рабочее: триггер активен?
	/**
	 * Non-repeatable triggers get executed set to TRUE on deactivation, which evaluate then uses
	 * to stop them; the cooldown check applies only to repeatable ones.
	 */
	private boolean repeatable = true; // Срабатывает много раз или один?
	/**
	 * When true, storage writes made through setActive, saveState and setStorageValue mark the
	 * storage modified; sent as IsGlobal.
	 */
	private boolean persistent;
	/**
	 * Seconds compared against the stored time of the last activation; sent as Delay.
	 */
	private int cooldownSeconds; // Таймер между срабатываниями
	/**
	 * Transient, so after deserialization it is null and getStorage looks it up again.
	 */
	private transient ObjStorage storage; // Кэшированное хранилище данных триггера

	public ObjTrigger(GameSession session, GeoPoint location) {
		super(session, location);
	}

	public ObjTrigger() {
		super();
	}

	// === Data Access Methods ===

	private String getDisplayName3() {
		// Used in console messages; falls back to the id when the name is empty.
		return getName().isEmpty() ? String.valueOf(getId()) : getName();
	}

	/**
	 * Возвращает ObjStorage для данного триггера (ленивая инициализация)
	 */
	private ObjStorage getStorage() {
		// A null lookup result is not cached, so each later call retries the session lookup.
		if (storage == null) {
			storage = getSession().findStorage(this);
		}
		return storage;
	}

	/**
	 * Проверяет и выполняет условие срабатывания
	 *
	 * @return true если состояние триггера изменилось этим вызовом
	 */
	public boolean evaluate() {
		// Returns false without touching storage when the trigger is switched off or has no
		// condition.
		if (!isTriggerOn() || getCondition().isEmpty()) {
			return false;
		}

		ObjStorage storage = getStorage();
		// Without storage there is no state to compare or record, so evaluation stops here.
		if (storage == null) return false;

		// Non-repeatable: не срабатывает если уже выполнялся
		if (!isRepeatable() && "TRUE".equalsIgnoreCase(storage.getProperty("executed"))) {
			return false;
		}

		// Cooldown защита
		try {
			// The stored time is the activation time in seconds. With time 1000, now 1010 and a 30
			// second cooldown, 10 < 30 and the call returns false. If time is absent or not an
			// integer, parseInt throws, the catch swallows it and the cooldown is skipped.
			if (isRepeatable() && System.currentTimeMillis() / 1000L
					- Integer.parseInt(storage.getProperty("time")) < cooldownSeconds) {
				return false;
			}
		} catch (Exception ignored) {
		}

		// Вычисляем условие
		ExpressionEvaluator evaluator = ExpressionEvaluator.evaluate(getCondition());

		// A nonzero error code means the expression could not be evaluated; the message goes to
		// the console and state is left unchanged.
		if (evaluator.getErrorCode() != 0) {
			ConsoleActivity.appendOutput("Trigger \""
					+ getDisplayName3() + "\" condition error: " + evaluator.getErrorMessage());
			return false;
		}

		String result = evaluator.getBooleanResult();
		// The evaluator reports a non-boolean result as the text NULL.
		if (result.equalsIgnoreCase("NULL")) {
			ConsoleActivity.appendOutput("Trigger \"" + getDisplayName3()
					+ "\": result is not a boolean");
			return false;
		}

		// Не было изменений статуса?
		String current = storage.getProperty("active");
		// Case-insensitive match against the stored state: result TRUE with stored FALSE falls
		// through to setActive(true). When active is not stored at all, the null never matches, so
		// any valid result counts as a change.
		if (result.equalsIgnoreCase(current)) {
			return false;
		}

		// Статус изменился - вызываем setActive
		setActive(result.equalsIgnoreCase("TRUE"));
		return true;
	}

	/**
	 * Wipes every stored property, including active, executed and time, and marks storage modified
	 * only when the trigger is persistent.
	 */
	public void saveState() {
		ObjStorage storage = getStorage();

		if (storage != null) {
			storage.clearProperties();
			if (isPersistent()) {
				storage.markModified();
			}
		}
	}

	public String getCondition() {
		return condition;
	}

	public int getCooldownSeconds() {
		return cooldownSeconds;
	}

	public String getOnActivateScript() {
		return onActivateScript;
	}

	public String getOnDeactivateScript() {
		return onDeactivateScript;
	}

	// === Helpers ===

	public String getStorageValue(String key) {
		ObjStorage storage = getStorage();
		return storage != null ? storage.getProperty(key) : null;
	}

	// === Getters/Setters ===

	@Override
	public String getTypeName() {
		return getSession().getNameById(R.string.trigger);
	}

	/**
	 * Reads the stored runtime state, not the triggerOn configuration flag.
	 */
	public boolean isActive2() {
		return "TRUE".equalsIgnoreCase(getStorageValue("active"));
	}

	public boolean isTriggerOn() {
		return triggerOn;
	}

	public boolean isPersistent() {
		return persistent;
	}

	public boolean isRepeatable() {
		return repeatable;
	}

	/**
	 * Writing additionally requires the role checked by RoleChecker.hasRole2.
	 */
	@Override
	protected boolean isWritable() {
		return super.isWritable() && RoleChecker.hasRole2();
	}

	/**
	 * Сбрасывает состояние триггера
	 */
	public void reset2() {
		// Both writes go through setStorageValue, so a persistent trigger's storage is marked
		// modified; clearing executed lets a non-repeatable trigger fire again.
		setStorageValue("active", "FALSE");
		setStorageValue("executed", null);
	}

	/**
	 * Activation records active, the player id as activator and the current time in seconds that
	 * the cooldown check reads. Deactivation records active FALSE and, for a non-repeatable
	 * trigger, executed TRUE, so such a trigger can switch on and then off once before evaluate
	 * blocks it.
	 */
	public void setActive(boolean active) {
		ObjStorage storageItem = getStorage();
		if (active) {
			// === Активация триггера ===
			if (storageItem != null) {
				storageItem.setProperty("active", "TRUE");
				storageItem.setProperty("activator", String.valueOf(getSession().getPlayer().getId()));
				storageItem.setProperty("time",
						String.valueOf(System.currentTimeMillis() / 1000L));
			}
			// Each @self in the script is replaced by this trigger's id before the interpreter
			// starts; the listener frames the script output in the console and then posts message
			// 130.
			new ScriptInterpreter(getOnActivateScript().replace("@self", String.valueOf(getId()))
			, new ScriptInterpreter.ResultListener() {
				@Override
				public void onResult(String output) {
					ConsoleActivity.appendOutput("Trigger \"" + getDisplayName3()
							+ "\" onActivated start");
					ConsoleActivity.appendOutput(output);
					ConsoleActivity.appendOutput("Trigger \"" + getDisplayName3()
							+ "\" onActivated end");
					MessageBus.post(130);
				}
			}).start2();
		} else {
			// === Деактивация триггера ===
			if (storageItem != null) {
				storageItem.setProperty("active", "FALSE");
			}
			new ScriptInterpreter(getOnDeactivateScript().replace("@self", String.valueOf(getId()))
			, new ScriptInterpreter.ResultListener() {
				@Override
				public void onResult(String output) {
					ConsoleActivity.appendOutput("Trigger \"" + getDisplayName3()
							+ "\" onDeactivated start");
					ConsoleActivity.appendOutput(output);
					ConsoleActivity.appendOutput("Trigger \"" + getDisplayName3()
							+ "\" onDeactivated end");
					MessageBus.post(130);
				}
			}).start2();
			// Для non-repeatable отмечаем как выполненный
			if (storageItem != null) {
				if (!isRepeatable()) {
					storageItem.setProperty("executed", "TRUE");
				} else {
					storageItem.setProperty("executed", null);
				}
			}
		}
		// Сохраняем если persistent
		if (isPersistent() && storageItem != null) {
			storageItem.markModified();
		}
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public void setCooldownSeconds(int cooldownSeconds) {
		this.cooldownSeconds = cooldownSeconds;
	}

	public void setTriggerOn(boolean triggeron) {
		triggerOn = triggeron;
	}

	public void setPersistent(boolean persistent) {
		this.persistent = persistent;
	}

	public void setOnActivateScript(String onActivateScript) {
		this.onActivateScript = onActivateScript;
	}

	@Override
	public boolean isVisible3() {
		// The trigger is shown only to users who may write it.
		return super.isVisible3() && isWritable();
	}

	public void setOnDeactivateScript(String onDeactivateScript) {
		this.onDeactivateScript = onDeactivateScript;
	}

	public void setRepeatable(boolean repeatable) {
		this.repeatable = repeatable;
	}

	@Override
	public void draw(AbstractCanvas canvas, MapViewport viewport, int zoomLevel) {
		TriggerRenderer.drawTriggerForMode(this, canvas, viewport, zoomLevel);
	}

	/**
	 * Устанавливает ObjStorage для триггера
	 * @param storage ObjStorage для данного триггера
	 */
	public void setStorage(ObjStorage storage) {
		this.storage = storage;
	}

	/**
	 * Устанавливает значение в ObjStorage
	 * Если триггер persistent - помечает хранилище как modified
	 *
	 * @param key   ключ
	 * @param value значение
	 */
	public void setStorageValue(String key, String value) {
		ObjStorage storage = getStorage();
		if (storage != null) {
			storage.setProperty(key, value);
			if (isPersistent()) {
				storage.markModified();
			}
		}
	}

    @Override
    public void prepareMenu(SelectionMenuItems menu) {
        super.prepareMenu(menu);

        // For an editable trigger exactly one of the on and off items is shown; reset appears only
        // when the stored state is active or the trigger has executed.
        final boolean editable = isEditable2();
        menu.findItem(R.id.sec_trigger_off).setVisible(editable && isTriggerOn());
        menu.findItem(R.id.sec_trigger_on).setVisible(editable && !isTriggerOn());
        menu.findItem(R.id.sec_trigger_reset).setVisible(editable &&
                ("TRUE".equalsIgnoreCase(getStorageValue("active")) ||
                        "TRUE".equalsIgnoreCase(getStorageValue("executed"))));
    }

    @Override
    public void detach() {
        super.detach();
        // Reads the cached field directly, so detaching never starts a storage lookup and storage
        // that was never fetched is left alone.
        if (storage != null) storage.detach();
    }

    //region Protocol buffers
    @Override
    public unnamed.ObjProto.Obj buildSnapshot(boolean modifiableFields, boolean includeVsistor) {
        // Carries the same shared fields as a target, plus condition, both scripts, triggerOn as
        // IsActive, repeatable as IsRepeatable, persistent as IsGlobal and cooldownSeconds as
        // Delay, each copied when it differs from the builder's value.
        ObjTrigger2.Builder triggerRequest = ObjTrigger2.newBuilder();

        // Parent properties
        triggerRequest
                .setId(objectId)
                .setTime(modifiedTimestamp)
                .setOwner(ownerId)
                .setModifiedBy(currentUserId)
                .setIdSide(accessLevel);

        if (triggerRequest.getVmode() != enabled) triggerRequest.setVmode(enabled);
        if (triggerRequest.getDeleted() != deleted) triggerRequest.setDeleted(deleted);
        if (!triggerRequest.getName().equals(title)) triggerRequest.setName(title);
        if (!triggerRequest.getCapt().equals(label)) triggerRequest.setCapt(label);
        if (!triggerRequest.getInfo().equals(note)) triggerRequest.setInfo(note);
        if (triggerRequest.getLock() != accessLevel2.ordinal()) triggerRequest.setLock(accessLevel2.ordinal());
        if (triggerRequest.getVisible() != enabled2) triggerRequest.setVisible(enabled2);
        if (triggerRequest.getLayer() != targetId) triggerRequest.setLayer(targetId);

        triggerRequest.setPos(toProtoLocation());
        triggerRequest.setAlt(altitude);
        if (triggerRequest.getAngle() != heading) triggerRequest.setAngle(heading);

        // Trigger properties
        if (!triggerRequest.getCondition().equals(condition)) triggerRequest.setCondition(condition);
        if (!triggerRequest.getOnActivate().equals(onActivateScript)) triggerRequest.setOnActivate(onActivateScript);
        if (!triggerRequest.getOnDeactivate().equals(onDeactivateScript)) triggerRequest.setOnDeactivate(onDeactivateScript);
        if (triggerRequest.getIsActive() != triggerOn) triggerRequest.setIsActive(triggerOn);
        if (triggerRequest.getIsRepeatable() != repeatable) triggerRequest.setIsRepeatable(repeatable);
        if (triggerRequest.getIsGlobal() != persistent) triggerRequest.setIsGlobal(persistent);
        if (triggerRequest.getDelay() != cooldownSeconds) triggerRequest.setDelay(cooldownSeconds);

        // Now build
        ObjTrigger2 obj = triggerRequest.build();

        // Lets buildProto read the message and place it in the outer object builder as the trigger
        // part.
        ObjSnapshotStore.ProtoSerializer protoSerializer = new ObjSnapshotStore.ProtoSerializer() {
            @Override
            public GeneratedMessageV3 toProto() {
                return obj;
            }

            @Override
            public void fillBuilder(ObjProto.Obj.ObjectBuilder builder) {
                builder.setTrigger(obj);
            }
        };
        return buildProto(modifiableFields, includeVsistor, protoSerializer);
    }

    @Override
    public void setHeading(float heading) {
        // Whatever heading is passed, zero is stored, so triggers are never rotated through this
        // setter; applySnapshot assigns the heading field directly and bypasses it.
        super.setHeading(0);
     }

    @Override
    public boolean applySnapshot(ObjProto.Obj message) {
        // Returns false and leaves fields unchanged when the message carries no trigger part;
        // otherwise reads back the fields buildSnapshot writes and calls loadProto last.
        boolean hasType = message.hasTrigger();
        if (hasType) {
            ObjTrigger2 triggerMessage = message.getTrigger();
            objectId = triggerMessage.getId();
            modifiedTimestamp = triggerMessage.getTime();
            ownerId = triggerMessage.getOwner();
            currentUserId = triggerMessage.getModifiedBy();
            accessLevel = triggerMessage.getIdSide();
            deleted = triggerMessage.getDeleted();
            enabled = triggerMessage.getVmode();
            title = triggerMessage.getName();
            label = triggerMessage.getCapt();
            note = triggerMessage.getInfo();
            // An out-of-range Lock value keeps the current access level.
            accessLevel2 = enumAt(AccessLevel.values(), triggerMessage.getLock(), accessLevel2);
            enabled2 = triggerMessage.getVisible();
            targetId = triggerMessage.getLayer();
            fromProtoLocation(triggerMessage.getPos());
            heading = (float) triggerMessage.getAngle();
            altitude = triggerMessage.getAlt();

            condition = triggerMessage.getCondition();
            onActivateScript = triggerMessage.getOnActivate();
            onDeactivateScript = triggerMessage.getOnDeactivate();
            triggerOn = triggerMessage.getIsActive();
            repeatable = triggerMessage.getIsRepeatable();
            persistent = triggerMessage.getIsGlobal();
            cooldownSeconds = triggerMessage.getDelay();

            loadProto(message);
        }
        return hasType;
    }

    /**
     * Bounds-checked ordinal lookup: index -1 or any index at or past the array length returns the
     * fallback.
     */
    private static <E extends Enum<E>> E enumAt(E[] values, int index, E fallback) {
        return index >= 0 && index < values.length ? values[index] : fallback;
    }
    //endregion
}
