package unnamed;

/** Observer event of MapModel: the display settings changed. */
public class SettingsEvent {
}
