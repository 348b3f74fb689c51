/*
 * Checks data binding through the app's generated mapper. A layout inflates into its Impl binding,
 * whose fields are the very views in the tree, with a nested binding for an include, and a root
 * from another layout is refused. Two more tests read a binding held by an activity and one made
 * for a MyItBoAdapter row, whose click hands back the bound bean.
 */
package com.a3733.cwbgamebox.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.ui.gamedetail.GameDetailOpenAccountRuleActivity;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.databinding.ItemCardPassBinding;
import com.a3733.gamebox.databinding.ItemUpIndexHorizontalListBinding;
import com.a3733.gamebox.databinding.ItemUpIndexHorizontalListBindingImpl;
import com.a3733.zbyxh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * Data binding: layouts inflate into the bindings the app's DataBinderMapperImpl builds.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void inflateGivesTheMappersBindingWithItsViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null parent with attachToRoot false gives a detached root, which is enough for view
        // lookups.
        ItemUpIndexHorizontalListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_up_index_horizontal_list, null, false);

        assertTrue(binding instanceof ItemUpIndexHorizontalListBindingImpl);
        View root = binding.getRoot();
        // assertSame, not equals: each field must be the view found in the tree itself.
        assertSame(root.findViewById(R.id.rv), binding.rv);
        assertSame(root.findViewById(R.id.llMore), binding.llMore);
        // The included layout's own binding, reached through the include's id.
        assertSame(root.findViewById(R.id.layoutTop), binding.layoutTop.getRoot());
        assertSame(binding.layoutTop.getRoot().findViewById(R.id.tvTitle), binding.layoutTop.tvTitle);
        // Binding an already bound root returns its existing binding, not a new one.
        assertSame(binding, DataBindingUtil.bind(root));

        // A view from another layout is refused by the mapper's tag check.
        try {
            // bind checks the root's layout tag, and this root carries the tag of
            // item_up_index_horizontal_list, so it throws an IllegalArgumentException naming the
            // expected layout.
            ItemCardPassBinding.bind(root);
            // Reached only if bind accepted the view. AssertionError is not an
            // IllegalArgumentException, so the catch below does not swallow it.
            throw new AssertionError("bound a view of another layout");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("item_card_pass"));
        }
    }

    @Test
    public void ruleScreenShowsTheRuleThroughItsBinding() {
        // The rule page takes its text from the name extra.
        Intent intent = new Intent().putExtra("name", "开局号购买后不退不换");
        GameDetailOpenAccountRuleActivity activity = Robolectric
                .buildActivity(GameDetailOpenAccountRuleActivity.class, intent).setup().get();

        TextView content = activity.findViewById(R.id.tvContent);
        // The binding's field and findViewById return the same view, so the text set through the
        // binding is what the screen shows.
        assertSame(content, activity.binding.tvContent);
        assertEquals("开局号购买后不退不换", content.getText().toString());
    }

    @Test
    public void questionRowShowsTheBeansTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<JBeanIndexExtra.QuestionBean> clicked = new AtomicReference<>();
        // The click callback is a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        MyItBoAdapter adapter = new MyItBoAdapter(activity, bean -> {
            clicked.set(bean);
            return Unit.INSTANCE;
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // A sized content view lets the list lay out the row during the idle below.
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 800));
        JBeanIndexExtra.QuestionBean question = new JBeanIndexExtra.QuestionBean();
        question.setTitle("如何领取礼包");

        adapter.addItems(Collections.singletonList(question), true);
        shadowOf(Looper.getMainLooper()).idle();

        View row = list.getChildAt(0);
        // The row's first child holds the question's title.
        TextView text = (TextView) ((ViewGroup) row).getChildAt(0);
        assertEquals("如何领取礼包", text.getText().toString());
        // Clicking the row hands the very bean instance to the callback, not a copy.
        row.performClick();
        assertSame(question, clicked.get());
    }
}
