/*
 * Abstract SVG element that holds an ordered list of children, plus an id and the
 * conditional-processing sets for required features, required formats and system languages. The
 * setters store the given set reference itself, and the getters return the stored objects.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SvgNode extends SvgElement implements SvgContainer, SvgConditional {
	public Set extraSet;
	public List children = new ArrayList();
	/**
	 * Null means the attribute was never set, which is different from an empty set.
	 */
	public Set requiredFeatures = null;
	public String id = null;
	public Set requiredFormats = null;
	public Set systemLanguages = null;

	@Override
	public final Set getRequiredExtensions() {
		return null;
	}

	@Override
	public final String getId() {
		return this.id;
	}

	@Override
	public final void setRequiredFeatures(HashSet features) {
		this.requiredFeatures = features;
	}

	@Override
	public final void setRequiredExtensions(HashSet extensions) {
	}

	@Override
	public void addChild(SvgChild child) throws SVGParseException {
		// Children are appended in arrival order and duplicates are kept. Unlike the other members
		// this method is not final, so subclasses may override it; the declared SVGParseException
		// is not thrown here.
		this.children.add(child);
	}

	@Override
	public final void setSystemLanguages(HashSet languages) {
		this.systemLanguages = languages;
	}

	@Override
	public final List getChildren() {
		// This returns the live list, so a caller that changes it changes this node's children.
		return this.children;
	}

	@Override
	public final Set getRequiredFeatures() {
		return this.requiredFeatures;
	}

	@Override
	public final void setId(String id) {
		this.id = id;
	}

	@Override
	public final void setRequiredFormats(HashSet formats) {
		this.requiredFormats = formats;
	}

	@Override
	public final Set getRequiredFormats() {
		return this.requiredFormats;
	}

	@Override
	public final Set getSystemLanguages() {
		return this.systemLanguages;
	}
}
