package unnamed;

import app.App;

/**
 * Базовый класс для таска. Логгирует в логгер вызов таска
 */
public abstract class BaseTask extends SequencedItem implements Runnable {

    /**
     * The holder is initialised on first access, so the logger is created on the first run rather
     * than when BaseTask loads.
     */
    static private class LoggerHolder {
        static private LoggedApiClient logger = LoggerFactory.create(App.getInstance(), BaseTask.class.getSimpleName());
    }

    /**
     * Запуск таска
     */
    @Override
    public void run() {
        LoggerHolder.logger.send(this);
    }
}
