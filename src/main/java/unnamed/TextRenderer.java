/*
 * Text visitor with two modes fixed by the constructor. Mode 0 appends glyph outlines to a Path
 * supplied by the caller, and mode 1 accumulates text bounds into its own RectF. In both modes
 * addText advances currentX by the measured width of each run, so consecutive runs line up.
 * acceptsChild rejects textPath children: mode 0 logs a warning, and mode 1 adds the bounds of the
 * referenced path instead.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class TextRenderer extends TextContainer {
	// 0 builds a text path, 1 collects text bounds.
	public final int mode;
	public final com.caverock.androidsvg.j renderer;
	public float currentX;
	public final float baselineY;
	/**
	 * Holds a RectF in mode 1 and a Path in mode 0; the casts in acceptsChild and addText depend
	 * on this pairing.
	 */
	public final Object bounds;

	public TextRenderer(com.caverock.androidsvg.j renderer, float currentX, float baselineY) {
		super();
		this.mode = 1;
		this.renderer = renderer;
		// RectF.union replaces an empty rectangle with its argument, so this zero rectangle does
		// not pull the bounds toward the origin.
		this.bounds = new RectF();
		this.currentX = currentX;
		this.baselineY = baselineY;
	}

	@Override
	public final boolean acceptsChild(SvgObject child) {
		boolean accepted = false;
		TextPathElement textPath;
		SvgReferenceTarget target;
		PathConverter converter;
		Path path;
		Matrix transform;
		RectF pathBounds;
		switch(this.mode) {
			case 0:
				if (!(child instanceof TextPathElement)) {
					accepted = true;
				} else {
					Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
				}
				break;
			default:
				if (child instanceof TextPathElement) {
					textPath = (TextPathElement)child;
					target = child.document.e(textPath.href);
					if (target == null) {
						// When the reference is not found, a message is reported through j.o and
						// the child is still rejected.
						com.caverock.androidsvg.j.o("TextPath path reference '%s' not found", textPath.href);
					} else {
						// The referenced target is cast to SvgPath, so a target that is not a path
						// throws ClassCastException.
						converter = new PathConverter(((SvgPath)target).pathDefinition);
						path = (Path)converter.path;
						transform = ((SvgPath)target).transform;
						if (transform != null) {
							// The transform is applied before computeBounds so that the bounds
							// cover the path as it is placed.
							path.transform(transform);
						}

						pathBounds = new RectF();
						path.computeBounds(pathBounds, true);
						((RectF)this.bounds).union(pathBounds);
					}
				} else {
					// In mode 1 only children that are not textPath elements are accepted; a
					// textPath adds just its path's bounds.
					accepted = true;
				}
		}

		return accepted;
	}

	@Override
	public final void addText(String text) {
		RectF textBounds;
		float x;
		switch(this.mode) {
			case 0:
				// Glyphs are added only when renderer.W() is true, but the advance below runs
				// either way, so later runs keep their positions.
				if (this.renderer.W()) {
					Path textPath = new Path();
					this.renderer.d.d.getTextPath(text, 0, text.length(), this.currentX, this.baselineY, textPath);
					((Path)this.bounds).addPath(textPath);
				}

				x = this.currentX;
				// For example, currentX 10 plus a measured width of 25 gives 35, where the next
				// run starts.
				this.currentX = x + this.renderer.d.d.measureText(text);
				break;
			default:
				if (this.renderer.W()) {
					Rect rect = new Rect();
					this.renderer.d.d.getTextBounds(text, 0, text.length(), rect);
					textBounds = new RectF(rect);
					// getTextBounds measures from an origin on the baseline, so the offset moves
					// the box to the run. For example, (0,-12,30,3) at x 10 and baseline 50
					// becomes (10,38,40,53).
					textBounds.offset(this.currentX, this.baselineY);
					((RectF)this.bounds).union(textBounds);
				}

				x = this.currentX;
				this.currentX = x + this.renderer.d.d.measureText(text);
		}

	}

	/**
	 * The caller's Path becomes the bounds object itself, so outlines added in addText are visible
	 * to the caller directly.
	 */
	public TextRenderer(com.caverock.androidsvg.j renderer, float currentX, float baselineY, Path path) {
		super();
		this.mode = 0;
		this.renderer = renderer;
		this.currentX = currentX;
		this.baselineY = baselineY;
		this.bounds = path;
	}
}
