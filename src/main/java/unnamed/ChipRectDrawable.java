/*
 * Drawable state pairing a shape model with a RectF. The copy constructor shares the same RectF
 * object, and newDrawable wraps this state in a RectClippedDrawable and invalidates it.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ChipRectDrawable extends ModelDrawableState
{
	public final RectF bounds;
	
	public ChipRectDrawable(ShapeModel model, RectF rectF)
	{
		super(model);
		this.bounds = rectF;
	}
	
	public ChipRectDrawable(ChipRectDrawable cb)
	{
		super(cb);
		this.bounds = cb.bounds;
	}
	
	@Override
	public final Drawable newDrawable()
	{
		ModelDrawable tempC = new RectClippedDrawable(this);
		tempC.invalidateSelf();
		return tempC;
	}
}
