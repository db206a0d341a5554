/*
 * Immutable serializable pair of a side's numeric id and name, searched by id in
 * UserSession.getSideName.
 */
package app.profile;

import java.io.Serializable;

public class SideInfo implements Serializable {

	private static final long serialVersionUID = 4820079382433384418L;
  private final int id;
  private final String name;

	public SideInfo (int i, String n) {
		id = i;
		name = n;
	}
	
	public int getId()
	{
		return id;
	}
	
	public String getName()
	{
		return name;
	}
}
