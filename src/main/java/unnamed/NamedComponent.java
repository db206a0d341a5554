/*
 * Logged API client whose log tag is the name given at construction, assigned before init runs.
 */
package unnamed;

import android.content.Context;

public class NamedComponent extends LoggedApiClient
{
	private String name = NamedComponent.class.getSimpleName();
	public NamedComponent(Context context, String name)
	{
		this.name = name;
		init(context);
	}
	@Override
	protected String logTag() {
		return name;
	}
}
