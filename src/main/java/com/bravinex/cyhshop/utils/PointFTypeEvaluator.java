/*
 * Moves a PointF along a quadratic Bézier curve from the animator's start to its end value,
 * bending toward the control point fixed at construction.
 */
package com.bravinex.cyhshop.utils;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class PointFTypeEvaluator implements TypeEvaluator<PointF> {
        PointF controlPoint;
        /**
         * Every evaluate call overwrites and returns this same object, so a caller must copy the
         * point if it keeps it past the next frame.
         */
        PointF tempPoint = new PointF();

        public PointFTypeEvaluator(PointF controlPoint) {
            this.controlPoint = controlPoint;
        }

        // 二阶贝塞尔曲线：B(t) = (1-t)^2 * P0 + 2t(1-t) * P1 + t^2 * P2
        private PointF calculateBezierPoint(PointF start, PointF end, PointF control, float t) {
            PointF res = tempPoint;
            // Example: t=0.5 gives the weights 0.25, 0.5 and 0.25. With start (0,0), control
            // (100,0) and end (100,100), the result is (75,25).
            float startWeight = (1 - t) * (1 - t);
            float controlWeight = 2 * (1 - t) * t;
            float endWeight = t * t;
            res.x = startWeight * start.x + controlWeight * control.x + endWeight * end.x;
            res.y = startWeight * start.y + controlWeight * control.y + endWeight * end.y;

            return res;
        }

        @Override
        public PointF evaluate(float fraction,PointF startValue, PointF endValue) {
            return calculateBezierPoint(startValue,endValue,controlPoint,fraction);
        }
    }
