package unnamed;

/** Observer event of MapModel: model events are held back until the next ResumeEvent. */
public class PauseEvent {
}
