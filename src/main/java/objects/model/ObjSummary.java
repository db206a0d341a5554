package objects.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * Equality, hash and order use the name only, so a set keeps one summary per name whatever its
 * counts. The name must be set before use in a set.
 */
public class ObjSummary implements Serializable,
		Comparable<ObjSummary> {

	private static final long serialVersionUID = -6457036385217699341L;

	private String name;

	private int weight;

	private int quantity;

	private Set<String> tags = new HashSet<>();

	public ObjSummary() {

	}

	public ObjSummary(String key) {
		name = key;
	}

	/**
	 * Adds counts and unions tags; int sums wrap on overflow.
	 */
	public void mergeFrom(ObjSummary input) {
		quantity += input.quantity;
		weight += input.weight;
		tags.addAll(input.tags);
	}

	@Override
	public int compareTo(ObjSummary input) {
		return name.compareTo(input.name);
	}

	public Set<String> getTags() {
		return tags;
	}

	public int getQuantity() {
		return quantity;
	}

	public int getWeight() {
		return weight;
	}

	@Override
	public boolean equals(final Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		ObjSummary item = (ObjSummary) object;
		return name.equals(item.name);
	}

	public String getKey() {
		return name;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

}
