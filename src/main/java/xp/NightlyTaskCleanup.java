/*
 * Runs one nightly task-cleanup request against a language model and returns the model's raw reply
 * as the coroutine result. It resolves the provider and key for the chosen model, then builds a
 * prompt from the tasks JSON, the target day and the available task lists. The prompt comes from a
 * user template in the nightly_prefs preferences when one is stored, and from the built-in
 * template otherwise. Both templates go through the same three placeholder substitutions. Each
 * path either returns the reply string or throws IllegalStateException, and no call in the body
 * suspends.
 */
package xp;

import android.content.Context;

import com.ralvotro.reality.ui.activity.AISettingsActivity;

import java.util.List;

import aiconfig.AiProviderConfigLoader;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

public final class NightlyTaskCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $model;
    public final List $taskLists;
    public final String $targetDate;
    public final String $tasksJson;

    /**
     * Argument order differs from field order: str2 is the tasks JSON and str3 is the target date,
     * and create passes them back in that order.
     */
    public NightlyTaskCleanup(String str, Context context, List list, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.$model = str;
        this.$context = context;
        this.$taskLists = list;
        this.$tasksJson = str2;
        this.$targetDate = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call yields a new instance that carries the same captured inputs and the given
        // completion.
        return new NightlyTaskCleanup(this.$model, this.$context, this.$taskLists, this.$tasksJson, this.$targetDate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast to CoroutineScope and the body never uses it; the new
        // instance runs at once with Unit as its initial result.
        return ((NightlyTaskCleanup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String prompt;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was started or resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        DebugLog logger = DebugLog.INSTANCE;
        DebugLog.log("Nightly AI: Normalizing tasks with model: " + this.$model);
        int stableFlags = AISettingsActivity.stableFlags;
        // first: provider name, second: API key
        Pair modelConfig = AiProviderConfigLoader.loadProviderConfig(this.$context, this.$model);
        // A model whose configuration cannot be loaded stops the run here, before any prompt is
        // built or network call is made.
        if (modelConfig == null) {
            throw new IllegalStateException("Invalid model configuration: ".concat(this.$model));
        }
        String provider = (String) modelConfig.getFirst();
        String apiKey = (String) modelConfig.getSecond();
        // the part after ": " is the id sent to the provider
        String modelName = StringsKt.substringAfter(this.$model, ": ", this.$model);
        String listContext;
        // With no task lists the {list_context} placeholder is simply removed. Otherwise
        // TaskListFormatter renders each list on its own line under a header. The -1 limit
        // includes every list, so the "..." truncation never applies.
        if (!this.$taskLists.isEmpty()) {
            listContext = "\n[AVAILABLE TASK LISTS]\n" + CollectionsKt.joinToString(this.$taskLists, "\n", "", "", -1, "...", TaskListFormatter.INSTANCE) + "\n";
        } else {
            listContext = "";
        }
        // A stored custom template replaces the built-in one entirely. A missing key yields null
        // and selects the built-in template below.
        String customPrompt = this.$context.getSharedPreferences("nightly_prefs", 0).getString("custom_task_cleanup_prompt", null);
        if (customPrompt != null) {
            // Replacement is literal and case-sensitive and runs in the order tasks, date, lists.
            // Any placeholder text inside the tasks JSON is therefore replaced by the later
            // passes. A template that lacks a placeholder just leaves that data out.
            prompt = StringsKt.replace(StringsKt.replace(StringsKt.replace(customPrompt, "{tasks_json}", this.$tasksJson, false), "{target_date}", this.$targetDate, false), "{list_context}", listContext, false);
        } else {
            prompt = StringsKt.replace(StringsKt.replace(StringsKt.replace("You are a smart Task Manager Agent. \nYour goal is to clean up a user's task list for the Next Planning Day: {target_date}.\n\nINPUT DATA (Existing Tasks):\n{tasks_json}\n\n{list_context}\n\n[STRICT CLEANUP RULES]\n1. IDENTIFY DUPLICATES:\n   - Identify tasks with same/similar titles (e.g., \"Buy milk\" and \"Get milk\").\n   - Mark multiple occurrences for DELETION.\n   \n2. TASK LIST CORRECTION:\n   - Check if each task is in the most appropriate list based on the [AVAILABLE TASK LISTS] descriptions.\n   - If a task is in the wrong list, mark it for DELETION and create a RE-ADD entry for the correct list.\n\n3. DUE TIME EXTRACTION:\n   - Extract the intended time for the task as \"startTime\" in 24h format (HH:mm).\n   - IMPORTANT: If no time is explicitly mentioned, use \"00:00\" as a default.\n   - Strip any time prefix/suffix from the \"title\" field.\n\n4. RESCHEDULE:\n   - All tasks being re-added MUST have their due date set to {target_date}.\n   - Formatting: RFC 3339 timestamp (e.g., 2024-01-30T00:00:00.000Z).\n\n[JSON OUTPUT FORMAT]\n(Return ONLY valid JSON. No markdown. No preamble.)\n{\n  \"delete_ids\": [\"task_id_1\", \"task_id_2\"],\n  \"readd_tasks\": [\n    { \n      \"title\": \"Clean Title\", \n      \"startTime\": \"HH:mm (ALWAYS REQUIRED)\", \n      \"taskListId\": \"EXACT_ID_FROM_CONTEXT\", \n      \"notes\": \"Original notes\" \n    }\n  ]\n}",
                    "{tasks_json}", this.$tasksJson, false), "{target_date}", this.$targetDate, false), "{list_context}", listContext, false);
        }
        DebugLog.log("Nightly AI: Task Cleanup prompt built, calling " + provider + " API...");
        String response;
        // Four providers share the chat-completions call and differ only in endpoint, while Gemini
        // uses its own call. The match is exact and case-sensitive, and a null provider throws
        // NullPointerException from the string switch.
        switch (provider) {
            case "OpenRouter":
                response = SmartSleepUtils.callChatCompletions("https://openrouter.ai/api/v1/chat/completions", apiKey, modelName, prompt);
                return response;
            case "OpenAI":
                response = SmartSleepUtils.callChatCompletions("https://api.openai.com/v1/chat/completions", apiKey, modelName, prompt);
                return response;
            case "Perplexity":
                response = SmartSleepUtils.callChatCompletions("https://api.perplexity.ai/chat/completions", apiKey, modelName, prompt);
                return response;
            case "Groq":
                response = SmartSleepUtils.callChatCompletions("https://api.groq.com/openai/v1/chat/completions", apiKey, modelName, prompt);
                return response;
            case "Gemini":
                response = SmartSleepUtils.callGemini(apiKey, modelName, prompt);
                return response;
            default:
                break;
        }
        // Any other provider name ends the run with an exception that names it.
        throw new IllegalStateException("Unsupported provider: ".concat(provider));
    }
}
