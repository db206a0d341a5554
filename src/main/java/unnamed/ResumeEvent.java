package unnamed;

/** Observer event of MapModel: model events are taken up again. */
public class ResumeEvent {
}
